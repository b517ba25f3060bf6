package org.teltaria.server.item.impl;

import java.util.List;

import lombok.Generated;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemPotionComponent;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.api.item.interfaces.ItemPotionStack;
import org.teltaria.server.component.ComponentProvider;

public class ItemPotionStackImpl extends ItemStackImpl implements ItemPotionStack {

    protected ItemPotionComponent potionComponent;

    public ItemPotionStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Generated
    public PotionType getPotionType() {
        return potionComponent.getPotionType();
    }

    @Generated
    public void setPotionType(PotionType potionType) {
        potionComponent.setPotionType(potionType);
    }
}
