/*
 * Says which item type can repair a stack.
 */
package org.teltaria.api.item.component;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.type.ItemType;

public interface ItemRepairableComponent extends Component {
    boolean canBeRepairedBy(ItemType<?> itemType);
}
