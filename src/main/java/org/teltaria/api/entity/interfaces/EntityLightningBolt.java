/*
 * A lightning bolt with its effect-only flag.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.component.EntityLightningBoltBaseComponent;

public interface EntityLightningBolt extends Entity, EntityLightningBoltBaseComponent {
}
