/*
 * Adds a fixed disc type to the base item component; ItemTypes builds one per stack, passing the
 * DiscType of that disc's item type.
 */
package org.teltaria.server.item.component;

import lombok.Getter;

import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemMusicDiscBaseComponent;
import org.teltaria.api.item.data.DiscType;

/**
 * A music disc: its disc type, given by its item type.
 */
@Getter
public class ItemMusicDiscBaseComponentImpl extends ItemBaseComponentImpl implements ItemMusicDiscBaseComponent {

    private final DiscType discType;

    public ItemMusicDiscBaseComponentImpl(ItemStackInitInfo info, DiscType discType) {
        super(info);
        this.discType = discType;
    }
}
