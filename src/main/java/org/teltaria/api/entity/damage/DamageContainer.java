package org.teltaria.api.entity.damage;

import org.teltaria.api.entity.Entity;

/**
 * One hit: its type, its amount and who dealt it (may be null).
 */
public record DamageContainer(DamageType damageType, float damage, Entity attacker) {
}
