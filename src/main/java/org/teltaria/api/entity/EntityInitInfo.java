/*
 * Bundles what an EntityType needs to build an entity: a start location, optional NBT and the
 * type.
 */
package org.teltaria.api.entity;

import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.math.location.Location3dc;
import org.cloudburstmc.nbt.NbtMap;

/**
 * Where a new entity starts, the NBT it loads (may be null) and its type.
 */
public record EntityInitInfo(Location3dc location, NbtMap nbt, EntityType<?> entityType) {
    /**
     * The location-only form leaves the NBT and the type null.
     */
    public EntityInitInfo(Location3dc location) {
        this(location, null, null);
    }

    /**
     * Returns a new record and leaves this one unchanged, so one info can serve several types.
     */
    public EntityInitInfo withEntityType(EntityType<?> type) {
        return new EntityInitInfo(location, nbt, type);
    }
}
