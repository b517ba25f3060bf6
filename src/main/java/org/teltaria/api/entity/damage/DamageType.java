/*
 * Kinds of damage, from API-dealt to lightning.
 */
package org.teltaria.api.entity.damage;

public enum DamageType {
    API, ENTITY_ATTACK, PROJECTILE, FALL, FIRE, FIRE_TICK, LAVA, DROWN, VOID, LIGHTNING
}
