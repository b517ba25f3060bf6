/*
 * An arrow: a projectile with arrow stats, a potion, an age and living health, which lets it be
 * attacked itself.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityArrowBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.component.EntityPotionComponent;

public interface EntityArrow extends EntityProjectile, EntityArrowBaseComponent, EntityPotionComponent, EntityAgeComponent, EntityLivingComponent {
}
