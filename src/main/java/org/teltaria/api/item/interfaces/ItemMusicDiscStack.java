/*
 * An item stack that is a music disc.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemMusicDiscBaseComponent;

public interface ItemMusicDiscStack extends ItemStack, ItemMusicDiscBaseComponent {
}
