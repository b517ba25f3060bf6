/*
 * Bundles what an ItemType needs to build a stack: count, meta, an optional extra tag and the
 * type.
 */
package org.teltaria.api.item;

import org.teltaria.api.item.type.ItemType;
import org.cloudburstmc.nbt.NbtMap;

/**
 * How many, which meta, the extra tag to load (may be null) and the type of a new item stack.
 */
public record ItemStackInitInfo(int count, int meta, NbtMap extraTag, ItemType<?> itemType) {
    /**
     * The count-only form uses meta 0 and leaves the extra tag and the type null.
     */
    public ItemStackInitInfo(int count) {
        this(count, 0, null, null);
    }

    /**
     * Returns a copy with the type set and leaves this record unchanged.
     */
    public ItemStackInitInfo withItemType(ItemType<?> type) {
        return new ItemStackInitInfo(count, meta, extraTag, type);
    }
}
