/*
 * Keeps the living state of an entity and advances it each tick. attack takes damage from
 * absorption first and passes the rest to setHealth, the one place that turns a living entity
 * DEAD. kill and the fire and drowning damage in tick all go through these two methods.
 * canBeAttacked and canApplyEffect both require health > 0, so a dead entity takes neither damage
 * nor effects. Health, absorption, fire, air and effects round-trip through NBT.
 */
package org.teltaria.server.entity.component;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;
import org.teltaria.api.item.ItemStack;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.teltaria.server.component.TickableComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;
import org.cloudburstmc.nbt.NbtType;

/**
 * Health and absorption, damage, death, fire, freezing, air supply and effects of a living entity.
 * A successful attack applies the HURT action; health reaching 0 makes the entity DEAD and applies DEATH.
 */
public class EntityLivingComponentImpl implements EntityLivingComponent, TickableComponent, NbtComponent {

    /**
     * Damage ticks are chosen by the global tick number, not per entity, so all burning or
     * drowning entities take damage on the same ticks.
     */
    private static final int DAMAGE_INTERVAL = 20;
    private static final float BURN_DAMAGE = 1;
    private static final float DROWN_DAMAGE = 2;
    private static final int MAX_AIR_TICKS = 300;
    private static final int MAX_FREEZE_TICKS = 140;

    @Dependency
    private EntityBaseComponentImpl baseComponent;

    @Getter
    private float health;
    @Getter
    private float maxHealth;
    @Getter
    @Setter
    private float absorption;
    @Getter
    private DamageContainer lastDamage;
    @Getter
    private long lastDamageTime;
    @Getter
    private int onFireTicks;
    @Getter
    @Setter
    private int freezeTicks;
    @Getter
    @Setter
    private boolean inPowderSnow;
    @Getter
    @Setter
    private int airSupplyTicks = MAX_AIR_TICKS;
    @Getter
    @Setter
    private int airSupplyMaxTicks = MAX_AIR_TICKS;
    /**
     * Holds one instance per type: addEffect and readNBT replace any instance already stored for
     * that type.
     */
    private final Map<EffectType, EffectInstance> effects = new EnumMap<>(EffectType.class);
    private final boolean fallDamage;
    private final boolean drowningDamage;

    public EntityLivingComponentImpl(float maxHealth) {
        this(maxHealth, true, true);
    }

    public EntityLivingComponentImpl(float maxHealth, boolean fallDamage, boolean drowningDamage) {
        this.maxHealth = this.health = maxHealth;
        this.fallDamage = fallDamage;
        this.drowningDamage = drowningDamage;
    }

    @Override
    public boolean attack(DamageContainer damage, boolean playHurtSound) {
        if (!canBeAttacked(damage)) {
            return false;
        }
        // Absorption soaks damage first: with absorption 3 and damage 5, absorbed is 3, absorption
        // drops to 0 and health loses 2.
        float absorbed = Math.min(absorption, damage.damage());
        absorption -= absorbed;
        lastDamage = damage;
        lastDamageTime = baseComponent.getTick();
        // HURT is applied after lastDamage is set and before health changes, so code reacting to
        // it sees the attack but the health from before it.
        baseComponent.applyAction(EntityAction.HURT);
        setHealth(health - (damage.damage() - absorbed));
        return true;
    }

    @Override
    public boolean attack(DamageContainer damage) {
        return attack(damage, true);
    }

    @Override
    public boolean attack(float amount) {
        return attack(new DamageContainer(DamageType.API, amount, null));
    }

    @Override
    public boolean attack(Entity attacker, float amount) {
        return attack(new DamageContainer(DamageType.ENTITY_ATTACK, amount, attacker));
    }

    @Override
    public boolean canBeAttacked(DamageContainer damage) {
        // health > 0 is tested first, so every attack on a dead entity is refused; the fire types
        // are also refused while FIRE_RESISTANCE is active.
        return health > 0 && switch (damage.damageType()) {
            case FIRE, FIRE_TICK, LAVA -> hasFireDamage() && !isFireproof();
            case FALL -> hasFallDamage();
            case DROWN -> hasDrowningDamage();
            case VOID -> hasVoidDamage();
            default -> true;
        };
    }

    @Override
    public boolean hasFallDamage() {
        return fallDamage;
    }

    @Override
    public boolean hasFireDamage() {
        return true;
    }

    @Override
    public boolean hasDrowningDamage() {
        return drowningDamage;
    }

    @Override
    public boolean hasVoidDamage() {
        return true;
    }

    @Override
    public void setHealth(float value) {
        boolean wasAlive = health > 0;
        // Clamps to [0, maxHealth]. DEAD and DEATH only follow a change from above 0 to exactly 0,
        // so kill on an already dead entity does nothing, and a value above maxHealth just fills
        // health.
        health = Math.max(0, Math.min(value, maxHealth));
        if (wasAlive && health == 0) {
            baseComponent.setState(EntityState.DEAD);
            baseComponent.applyAction(EntityAction.DEATH);
        }
    }

    @Override
    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
        // Lowering the maximum trims health directly rather than through setHealth.
        health = Math.min(health, maxHealth);
    }

    @Override
    public void resetHealth() {
        health = maxHealth;
    }

    @Override
    public void kill() {
        setHealth(0);
    }

    @Override
    public boolean isFireproof() {
        return hasEffect(EffectType.FIRE_RESISTANCE);
    }

    /** Refused (false) when a fireproof entity would be set on fire. */
    @Override
    public boolean setOnFireTicks(int onFireTicks) {
        if (onFireTicks > 0 && isFireproof()) {
            return false;
        }
        this.onFireTicks = onFireTicks;
        return true;
    }

    @Override
    public void extinguish() {
        onFireTicks = 0;
    }

    @Override
    public boolean isOnFire() {
        return onFireTicks > 0;
    }

    @Override
    public boolean isFrozen() {
        return freezeTicks >= MAX_FREEZE_TICKS;
    }

    @Override
    public boolean canBreathe() {
        // Only the eyes count: an entity standing in water with its eyes above the surface still
        // breathes.
        return hasEffect(EffectType.WATER_BREATHING) || !baseComponent.isEyesInWater();
    }

    @Override
    public Map<EffectType, EffectInstance> getEffects() {
        // Returns a read-only view of the live map, so callers see later changes but must use
        // addEffect and removeEffect to make them.
        return Collections.unmodifiableMap(effects);
    }

    @Override
    public boolean hasEffect(EffectType effectType) {
        return effects.containsKey(effectType);
    }

    @Override
    public int getEffectLevel(EffectType effectType) {
        EffectInstance effect = effects.get(effectType);
        return effect == null ? 0 : effect.level();
    }

    @Override
    public boolean addEffect(EffectInstance effect) {
        if (!canApplyEffect(effect.type())) {
            return false;
        }
        effects.put(effect.type(), effect);
        return true;
    }

    @Override
    public void removeEffect(EffectType effectType) {
        effects.remove(effectType);
    }

    @Override
    public void removeAllEffects() {
        effects.clear();
    }

    /** A dead entity takes no effect. */
    @Override
    public boolean canApplyEffect(EffectType effectType) {
        return health > 0;
    }

    @Override
    public List<ItemStack> getDrops(int looting) {
        return List.of();
    }

    @Override
    public int getDropXpAmount() {
        return 0;
    }

    /** Counts down fire, freezing, air and effects; burns and drowns once every {@value DAMAGE_INTERVAL} ticks. */
    @Override
    public void tick(long currentTick) {
        // Of any 160 consecutive ticks exactly 8 are damage ticks, so 160 fire ticks deal 8 burn
        // damage unless fire resistance blocks it.
        boolean damageTick = currentTick % DAMAGE_INTERVAL == 0;
        if (onFireTicks > 0) {
            onFireTicks--;
            if (damageTick) {
                attack(new DamageContainer(DamageType.FIRE_TICK, BURN_DAMAGE, null));
            }
        }
        // Freezing builds by 1 per tick in powder snow and reaches MAX_FREEZE_TICKS (frozen) after
        // 140 ticks; elsewhere it thaws by 2 per tick, so it clears in 70.
        freezeTicks = inPowderSnow ? Math.min(freezeTicks + 1, MAX_FREEZE_TICKS) : Math.max(freezeTicks - 2, 0);
        // Breathing refills air at once. Otherwise air counts down, and drowning damage starts on
        // damage ticks only once air reaches 0.
        if (canBreathe()) {
            airSupplyTicks = airSupplyMaxTicks;
        } else if (airSupplyTicks > 0) {
            airSupplyTicks--;
        } else if (damageTick) {
            attack(new DamageContainer(DamageType.DROWN, DROWN_DAMAGE, null));
        }
        // Each effect is replaced by a new instance one tick shorter, then those at 0 or below are
        // dropped, so an effect with duration 1 ends on this tick.
        effects.replaceAll((type, effect) -> new EffectInstance(type, effect.level(), effect.duration() - 1));
        effects.values().removeIf(effect -> effect.duration() <= 0);
    }

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        // Effects are stored by enum name, which readNBT turns back into a type with valueOf.
        nbt.putFloat("Health", health).putFloat("Absorption", absorption)
                .putInt("Fire", onFireTicks).putInt("Air", airSupplyTicks)
                .putList("ActiveEffects", NbtType.COMPOUND, effects.values().stream().map(effect -> NbtMap.builder()
                        .putString("Id", effect.type().name()).putInt("Level", effect.level())
                        .putInt("Duration", effect.duration()).build()).toList());
    }

    @Override
    public void readNBT(NbtMap nbt) {
        // Missing keys keep the current values, and loaded effects are merged into the map rather
        // than replacing the ones already there.
        health = nbt.getFloat("Health", health);
        absorption = nbt.getFloat("Absorption", absorption);
        onFireTicks = nbt.getInt("Fire", onFireTicks);
        airSupplyTicks = nbt.getInt("Air", airSupplyTicks);
        for (NbtMap effect : nbt.getList("ActiveEffects", NbtType.COMPOUND, List.of())) {
            // An Id that names no EffectType makes valueOf throw IllegalArgumentException.
            EffectType type = EffectType.valueOf(effect.getString("Id"));
            effects.put(type, new EffectInstance(type, effect.getInt("Level"), effect.getInt("Duration")));
        }
    }
}
