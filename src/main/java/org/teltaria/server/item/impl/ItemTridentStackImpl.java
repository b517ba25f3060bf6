/*
 * Gives trident stacks their own type; construction and all behaviour come unchanged from
 * ItemStackImpl.
 */
package org.teltaria.server.item.impl;

import java.util.List;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.interfaces.ItemTridentStack;
import org.teltaria.server.component.ComponentProvider;

/**
 * The trident item, which a thrown trident carries; all its behaviour comes from ItemStackImpl.
 */
public class ItemTridentStackImpl extends ItemStackImpl implements ItemTridentStack {

    /**
     * ItemTypes registers this constructor as a method reference, so the signature has to match
     * that BiFunction.
     */
    public ItemTridentStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }
}
