/*
 * A thrown trident: a projectile with trident state and an age.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityThrownTridentBaseComponent;

public interface EntityThrownTrident extends EntityProjectile, EntityThrownTridentBaseComponent, EntityAgeComponent {
}
