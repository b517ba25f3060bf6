package org.teltaria.api.entity.effect;

/**
 * An effect with its level and its remaining duration in ticks.
 */
public record EffectInstance(EffectType type, int level, int duration) {
}
