package org.teltaria.server.item.impl;

import java.util.List;

import lombok.Generated;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemEdibleComponent;
import org.teltaria.api.item.interfaces.ItemPumpkinPieStack;
import org.teltaria.server.component.ComponentProvider;

public class ItemPumpkinPieStackImpl extends ItemStackImpl implements ItemPumpkinPieStack {

    protected ItemEdibleComponent edibleComponent;

    public ItemPumpkinPieStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Generated
    public void onEaten(EntityPlayer player) {
        edibleComponent.onEaten(player);
    }

    @Generated
    public boolean canBeAlwaysEaten() {
        return edibleComponent.canBeAlwaysEaten();
    }

    @Generated
    public int getEatingTime() {
        return edibleComponent.getEatingTime();
    }

    @Generated
    public boolean isDrink() {
        return edibleComponent.isDrink();
    }

    @Generated
    public int getFoodPoints() {
        return edibleComponent.getFoodPoints();
    }

    @Generated
    public float getSaturationPoints() {
        return edibleComponent.getSaturationPoints();
    }
}
