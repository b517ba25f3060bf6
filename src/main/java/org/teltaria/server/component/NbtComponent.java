/*
 * EntityBaseComponentImpl.saveNBT and loadNBT call these on every other component of the entity,
 * all of them sharing one flat map, so each needs its own keys.
 */
package org.teltaria.server.component;

import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;

/**
 * A component that keeps data in its owner's NBT; the base component writes and reads it with its own.
 */
public interface NbtComponent {
    void writeNBT(NbtMapBuilder nbt);

    void readNBT(NbtMap nbt);
}
