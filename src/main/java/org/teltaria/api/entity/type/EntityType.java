/*
 * An entity kind: identifier, size, and a factory for new entities.
 */
package org.teltaria.api.entity.type;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;

public interface EntityType<T extends Entity> {
    String getIdentifier();

    double getWidth();

    double getHeight();

    T createEntity(EntityInitInfo info);
}
