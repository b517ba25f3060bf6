/*
 * Describes one kind of item: its identifier, stack and damage limits, attack damage, tool type
 * and block state, plus a factory that builds stacks of its own stack interface T from init info.
 */
package org.teltaria.api.item.type;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;

public interface ItemType<T extends ItemStack> {
    String getIdentifier();

    int getMaxStackSize();

    int getMaxDamage();

    float getAttackDamage();

    String getToolType();

    BlockState getBlockState();

    T createItemStack(ItemStackInitInfo info);
}
