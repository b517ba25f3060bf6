/*
 * A music disc stack that reports its disc type.
 */
package org.teltaria.api.item.component;

import org.teltaria.api.item.data.DiscType;

public interface ItemMusicDiscBaseComponent extends ItemBaseComponent {
    DiscType getDiscType();
}
