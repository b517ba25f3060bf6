/*
 * An ender crystal, living, so it can take hits and report its health.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.component.EntityEnderCrystalBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;

public interface EntityEnderCrystal extends Entity, EntityEnderCrystalBaseComponent, EntityLivingComponent {
}
