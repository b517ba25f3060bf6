/*
 * The health side of an entity: attacking it, its last hit, and damage sources such as fall, fire,
 * drowning and void. It also covers fire and freezing timers, air supply, status effects, drops,
 * experience, absorption and health limits. A DamageContainer carries the type, amount and
 * attacker of each hit, and getLastDamage returns the latest one.
 */
package org.teltaria.api.entity.component;

import java.util.List;
import java.util.Map;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;
import org.teltaria.api.item.ItemStack;

public interface EntityLivingComponent extends Component {
    /**
     * The float overloads give an amount alone or with an attacker, while the DamageContainer
     * overloads also fix the DamageType and can ask for the hurt sound.
     */
    boolean attack(DamageContainer damage, boolean playHurtSound);

    boolean attack(DamageContainer damage);

    boolean attack(float amount);

    boolean attack(Entity attacker, float amount);

    boolean canBeAttacked(DamageContainer damage);

    /**
     * The Example treats null as "not hit yet" and polls it each tick.
     */
    DamageContainer getLastDamage();

    long getLastDamageTime();

    boolean hasFallDamage();

    boolean hasFireDamage();

    boolean hasDrowningDamage();

    boolean hasVoidDamage();

    boolean isFireproof();

    int getOnFireTicks();

    boolean setOnFireTicks(int onFireTicks);

    void extinguish();

    boolean isOnFire();

    int getFreezeTicks();

    void setFreezeTicks(int freezeTicks);

    boolean isInPowderSnow();

    void setInPowderSnow(boolean inPowderSnow);

    boolean isFrozen();

    int getAirSupplyTicks();

    void setAirSupplyTicks(int ticks);

    int getAirSupplyMaxTicks();

    void setAirSupplyMaxTicks(int maxTicks);

    boolean canBreathe();

    /**
     * Effects are keyed by EffectType, so an entity holds at most one EffectInstance per type;
     * hasEffect and getEffectLevel read by that key.
     */
    Map<EffectType, EffectInstance> getEffects();

    boolean hasEffect(EffectType effectType);

    int getEffectLevel(EffectType effectType);

    boolean addEffect(EffectInstance effect);

    void removeEffect(EffectType effectType);

    void removeAllEffects();

    boolean canApplyEffect(EffectType effectType);

    List<ItemStack> getDrops(int looting);

    int getDropXpAmount();

    float getAbsorption();

    void setAbsorption(float absorption);

    float getHealth();

    void setHealth(float health);

    void resetHealth();

    void kill();

    float getMaxHealth();

    void setMaxHealth(float maxHealth);
}
