/*
 * Holds one food type's fixed values, which the item's base component consults. useItemInAir
 * compares the use time with the eating time, canUseItemInAir checks the always-eatable flag, and
 * onEaten adds the points to the player.
 */
package org.teltaria.server.item.component;

import lombok.AccessLevel;
import lombok.Getter;

import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.item.component.ItemEdibleComponent;

/**
 * A food: its food points, saturation and eating time (in ticks) are given per food type at registration.
 * Eating raises the player's food level and saturation; the player keeps them within its bounds.
 */
@Getter
public class ItemEdibleComponentImpl implements ItemEdibleComponent {

    private final int foodPoints;
    private final float saturationPoints;
    private final int eatingTime;
    /**
     * Only exposed through its getter here; eating applies the same points whether or not the food
     * is a drink.
     */
    private final boolean drink;
    @Getter(AccessLevel.NONE)
    private final boolean alwaysEatable;

    public ItemEdibleComponentImpl(int foodPoints, float saturationPoints, int eatingTime, boolean drink, boolean alwaysEatable) {
        this.foodPoints = foodPoints;
        this.saturationPoints = saturationPoints;
        this.eatingTime = eatingTime;
        this.drink = drink;
        this.alwaysEatable = alwaysEatable;
    }

    @Override
    public boolean canBeAlwaysEaten() {
        return alwaysEatable;
    }

    @Override
    public void onEaten(EntityPlayer player) {
        // Example: 4 food points on a food level of 15 request 19; no limit is applied in this
        // method.
        player.setFoodLevel(player.getFoodLevel() + foodPoints);
        player.setFoodSaturationLevel(player.getFoodSaturationLevel() + saturationPoints);
    }
}
