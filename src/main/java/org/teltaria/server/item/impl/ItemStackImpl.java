/*
 * Builds an item stack from the given component providers and forwards every ItemBaseComponent
 * method to the base component among them. The constructor injects all components first and only
 * then applies any extra tag through the base component, so that step runs with the full component
 * list in place.
 */
package org.teltaria.server.item.impl;

import java.util.List;

import lombok.Getter;
import lombok.experimental.Delegate;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemBaseComponent;
import org.teltaria.server.component.ComponentInjector;
import org.teltaria.server.component.ComponentProvider;

/**
 * An item stack: made of one component from each provider, it delegates the base methods to its base component.
 */
public class ItemStackImpl implements ItemStack {

    /**
     * Lombok generates the ItemBaseComponent methods on this class, each calling through this
     * field.
     */
    @Delegate(types = ItemBaseComponent.class)
    private ItemBaseComponent baseComponent;

    @Getter
    private final List<Component> components;

    public ItemStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        components = ComponentInjector.inject(this, initInfo, componentProviders);
        if (initInfo.extraTag() != null) {
            baseComponent.loadExtraTag(initInfo.extraTag());
        }
    }

    protected ItemBaseComponent getBaseComponent() {
        return baseComponent;
    }
}
