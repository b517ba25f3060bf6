package org.teltaria.server.item.impl;

import java.util.List;

import lombok.Generated;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemRepairableComponent;
import org.teltaria.api.item.interfaces.ItemPickaxeStack;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.server.component.ComponentProvider;

public class ItemPickaxeStackImpl extends ItemStackImpl implements ItemPickaxeStack {

    protected ItemRepairableComponent repairableComponent;

    public ItemPickaxeStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Generated
    public boolean canBeRepairedBy(ItemType<?> itemType) {
        return repairableComponent.canBeRepairedBy(itemType);
    }
}
