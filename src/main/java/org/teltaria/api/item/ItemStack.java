/*
 * The root item stack type: ItemBaseComponent alone.
 */
package org.teltaria.api.item;

import org.teltaria.api.item.component.ItemBaseComponent;

public interface ItemStack extends ItemBaseComponent {
}
