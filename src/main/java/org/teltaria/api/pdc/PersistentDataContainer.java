/*
 * toNBT and fromNBT let the holder carry these key-value pairs inside its own saved NBT as one
 * compound.
 */
package org.teltaria.api.pdc;

import org.cloudburstmc.nbt.NbtMap;

/**
 * Data a plugin keeps on an entity or an item; values are NBT values, saved with their holder.
 */
public interface PersistentDataContainer {
    void set(String key, Object value);

    Object get(String key);

    boolean isEmpty();

    NbtMap toNBT();

    void fromNBT(NbtMap nbt);
}
