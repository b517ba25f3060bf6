/*
 * An item stack that is a filled map.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemFilledMapBaseComponent;

public interface ItemFilledMapStack extends ItemStack, ItemFilledMapBaseComponent {
}
