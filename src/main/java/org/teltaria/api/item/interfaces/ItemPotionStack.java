/*
 * An item stack type that also carries the potion component's methods.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemPotionComponent;

public interface ItemPotionStack extends ItemStack, ItemPotionComponent {
}
