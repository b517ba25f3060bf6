/*
 * Holds arbitrary values by string key in insertion order and converts the whole map to and from
 * an NbtMap.
 */
package org.teltaria.server.pdc;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teltaria.api.pdc.PersistentDataContainer;
import org.cloudburstmc.nbt.NbtMap;

/**
 * Keeps NBT values by key, in the order they were set.
 */
public class PersistentDataContainerImpl implements PersistentDataContainer {

    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void set(String key, Object value) {
        // Setting an existing key replaces its value but keeps its original position.
        values.put(key, value);
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public NbtMap toNBT() {
        return NbtMap.fromMap(values);
    }

    @Override
    public void fromNBT(NbtMap nbt) {
        // Clearing first makes fromNBT a full replace: keys absent from nbt do not survive.
        values.clear();
        values.putAll(nbt);
    }
}
