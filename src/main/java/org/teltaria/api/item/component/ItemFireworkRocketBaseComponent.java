/*
 * A firework rocket: flight duration, a randomized duration and its set of explosions.
 */
package org.teltaria.api.item.component;

import java.util.Set;

import org.teltaria.api.world.FireworkExplosion;

public interface ItemFireworkRocketBaseComponent extends ItemBaseComponent {
    /**
     * getDuration is the stored value, and getRandomizedDuration is a separate read beside it.
     */
    int getDuration();

    int getRandomizedDuration();

    void setDuration(int duration);

    Set<FireworkExplosion> getExplosions();

    void setExplosions(Set<FireworkExplosion> explosions);
}
