/*
 * Thrown-trident state: its item stack, favoured slot and return flag. Loyalty, impaling and
 * channeling are exposed through getters alone, with no setters.
 */
package org.teltaria.api.entity.component;

import org.teltaria.api.item.interfaces.ItemTridentStack;

public interface EntityThrownTridentBaseComponent extends EntityBaseComponent {
    ItemTridentStack getTridentItem();

    void setTridentItem(ItemTridentStack tridentItem);

    int getFavoredSlot();

    void setFavoredSlot(int favoredSlot);

    int getLoyaltyLevel();

    int getImpalingLevel();

    boolean hasChanneling();

    boolean isReturning();

    void setReturning(boolean returning);
}
