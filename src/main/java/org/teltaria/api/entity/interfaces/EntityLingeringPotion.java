/*
 * A lingering potion: a projectile carrying a potion and an age.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityPotionComponent;

public interface EntityLingeringPotion extends EntityProjectile, EntityPotionComponent, EntityAgeComponent {
}
