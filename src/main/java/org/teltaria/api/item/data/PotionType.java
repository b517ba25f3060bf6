/*
 * Potion kinds, each tied to one effect with a level and duration in ticks, except WATER, which
 * has none.
 */
package org.teltaria.api.item.data;

import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;

public enum PotionType {
    /**
     * WATER stores a null effect with zero level and duration; getEffect checks the null effect
     * first.
     */
    WATER(null, 0, 0),
    FIRE_RESISTANCE(EffectType.FIRE_RESISTANCE, 1, 3600),
    WATER_BREATHING(EffectType.WATER_BREATHING, 1, 3600),
    POISON(EffectType.POISON, 1, 900),
    SLOWNESS(EffectType.SLOWNESS, 1, 1800);

    private final EffectType effectType;
    private final int level;
    private final int duration;

    PotionType(EffectType effectType, int level, int duration) {
        this.effectType = effectType;
        this.level = level;
        this.duration = duration;
    }

    /** The effect this potion gives, or null for plain water. */
    public EffectInstance getEffect() {
        // Builds a new EffectInstance on each call, so callers never share one; e.g. POISON gives
        // level 1 for 900 ticks.
        return effectType == null ? null : new EffectInstance(effectType, level, duration);
    }
}
