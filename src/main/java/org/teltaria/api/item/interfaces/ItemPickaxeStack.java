/*
 * An item stack type that also carries the repairable component's methods.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemRepairableComponent;

public interface ItemPickaxeStack extends ItemStack, ItemRepairableComponent {
}
