/*
 * A player entity with food level, saturation and hunger.
 */
package org.teltaria.api.entity.interfaces;

import org.teltaria.api.entity.Entity;

public interface EntityPlayer extends Entity {
    int getFoodLevel();

    void setFoodLevel(int foodLevel);

    float getFoodSaturationLevel();

    void setFoodSaturationLevel(float saturationLevel);

    boolean isHungry();
}
