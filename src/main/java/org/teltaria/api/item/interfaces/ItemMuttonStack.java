/*
 * An item stack of mutton that can be eaten.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemEdibleComponent;

public interface ItemMuttonStack extends ItemStack, ItemEdibleComponent {
}
