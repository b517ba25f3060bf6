/*
 * Entities keep their own set of viewers and call these methods to show, update or hide
 * themselves, their actions and animations, and their attached debug shapes. removeEntity here
 * hides an entity from this one viewer only, unlike Dimension.removeEntity.
 */
package org.teltaria.api.world;

import org.teltaria.api.debugshape.DebugShape;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.data.EntityAnimation;

/**
 * Something that is shown entities: a player's client.
 */
public interface WorldViewer {
    void viewEntity(Entity entity);

    void removeEntity(Entity entity);

    void viewEntityState(Entity entity);

    void viewEntityAction(Entity entity, EntityAction action);

    void viewEntityAnimation(Entity entity, EntityAnimation animation);

    void viewDebugShape(DebugShape shape);

    void removeDebugShape(DebugShape shape);
}
