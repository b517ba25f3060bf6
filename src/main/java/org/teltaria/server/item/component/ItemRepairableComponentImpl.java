/*
 * Answers whether an item type can repair this item by checking membership in the list given at
 * construction.
 */
package org.teltaria.server.item.component;

import java.util.List;

import org.teltaria.api.item.component.ItemRepairableComponent;
import org.teltaria.api.item.type.ItemType;

/**
 * An item repaired by the item types given at registration.
 */
public class ItemRepairableComponentImpl implements ItemRepairableComponent {

    private final List<ItemType<?>> repairItemTypes;

    public ItemRepairableComponentImpl(ItemType<?>... repairItemTypes) {
        // List.of copies the varargs into an unmodifiable list and throws on a null element.
        this.repairItemTypes = List.of(repairItemTypes);
    }

    @Override
    public boolean canBeRepairedBy(ItemType<?> itemType) {
        return repairItemTypes.contains(itemType);
    }
}
