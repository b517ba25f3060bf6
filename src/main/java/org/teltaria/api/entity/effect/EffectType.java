/*
 * The status effects that potions and entities use.
 */
package org.teltaria.api.entity.effect;

public enum EffectType {
    FIRE_RESISTANCE, WATER_BREATHING, POISON, SLOWNESS
}
