/*
 * Links a projectile to the entity that fired it; the Example sets the player.
 */
package org.teltaria.api.entity.component;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;

public interface EntityProjectileComponent extends Component {
    Entity getShooter();

    void setShooter(Entity shooter);
}
