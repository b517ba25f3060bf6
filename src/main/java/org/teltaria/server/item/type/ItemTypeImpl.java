/*
 * Describes one kind of item and creates its stacks. createItemStack stamps this type onto the
 * init info and passes it, with the provider list, to the stored constructor, so every stack of a
 * type gets the same components in the same order.
 */
package org.teltaria.server.item.type;

import java.util.List;
import java.util.function.BiFunction;

import lombok.Getter;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.server.component.ComponentProvider;

/**
 * An item type: its identifier and data, and how it creates its Impl class with its component providers.
 */
@Getter
public class ItemTypeImpl<T extends ItemStack> implements ItemType<T> {

    private final String identifier;
    private final int maxStackSize;
    private final int maxDamage;
    private final float attackDamage;
    private final String toolType;
    private final BlockState blockState;
    /**
     * In ItemTypes this is a stack constructor reference such as ItemPickaxeStackImpl::new.
     */
    private final BiFunction<ItemStackInitInfo, List<ComponentProvider<? extends Component>>, T> constructor;
    private final List<ComponentProvider<? extends Component>> componentProviders;

    public ItemTypeImpl(String identifier, int maxStackSize, int maxDamage, float attackDamage, String toolType, BlockState blockState,
                        BiFunction<ItemStackInitInfo, List<ComponentProvider<? extends Component>>, T> constructor,
                        List<ComponentProvider<? extends Component>> componentProviders) {
        this.identifier = identifier;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        this.attackDamage = attackDamage;
        this.toolType = toolType;
        this.blockState = blockState;
        this.constructor = constructor;
        this.componentProviders = componentProviders;
    }

    @Override
    public T createItemStack(ItemStackInitInfo info) {
        // Callers may pass info without a type: PICKAXE.createItemStack(new ItemStackInitInfo(1))
        // yields an ItemPickaxeStackImpl built from the base and repairable providers.
        return constructor.apply(info.withItemType(this), componentProviders);
    }
}
