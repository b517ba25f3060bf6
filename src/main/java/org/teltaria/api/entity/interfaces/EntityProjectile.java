/*
 * Anything fired: an entity with a shooter and physics.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;

public interface EntityProjectile extends Entity, EntityProjectileComponent, EntityPhysicsComponent {
}
