/*
 * Ties the orange tulip stack interface to ItemStackImpl and adds no members, so ItemStackImpl
 * must already supply everything ItemOrangeTulipStack requires.
 */
package org.teltaria.server.item.impl;

import java.util.List;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.interfaces.ItemOrangeTulipStack;
import org.teltaria.server.component.ComponentProvider;

public class ItemOrangeTulipStackImpl extends ItemStackImpl implements ItemOrangeTulipStack {

    /**
     * Passes both arguments to ItemStackImpl unchanged.
     */
    public ItemOrangeTulipStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }
}
