/*
 * An item stack that is a firework rocket.
 */
package org.teltaria.api.item.interfaces;

import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.component.ItemFireworkRocketBaseComponent;

public interface ItemFireworkRocketStack extends ItemStack, ItemFireworkRocketBaseComponent {
}
