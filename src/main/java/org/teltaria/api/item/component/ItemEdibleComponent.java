/*
 * Food behaviour: eating callback, whether eating is always allowed, eating time, drink flag, food
 * points and saturation points.
 */
package org.teltaria.api.item.component;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.interfaces.EntityPlayer;

public interface ItemEdibleComponent extends Component {
    void onEaten(EntityPlayer player);

    boolean canBeAlwaysEaten();

    int getEatingTime();

    boolean isDrink();

    int getFoodPoints();

    float getSaturationPoints();
}
