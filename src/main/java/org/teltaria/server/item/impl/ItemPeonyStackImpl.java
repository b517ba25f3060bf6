/*
 * Ties the peony stack interface to ItemStackImpl with no members of its own, so ItemStackImpl
 * must supply all that ItemPeonyStack requires.
 */
package org.teltaria.server.item.impl;

import java.util.List;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.interfaces.ItemPeonyStack;
import org.teltaria.server.component.ComponentProvider;

public class ItemPeonyStackImpl extends ItemStackImpl implements ItemPeonyStack {

    /**
     * Hands both arguments to ItemStackImpl unchanged.
     */
    public ItemPeonyStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }
}
