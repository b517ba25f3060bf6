/*
 * An item stack type that adds nothing beyond the ItemStack methods.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;

public interface ItemPeonyStack extends ItemStack {
}
