/*
 * Extends the base entity component with arrow settings, damage and hit handling, and relies on
 * sibling projectile, physics and potion components that are filled in at creation. Each valid hit
 * damages a living target with the shooter as the source, calls the target's projectile-hit hook,
 * applies punch knockback and the potion's effect, and records the target. Once the arrow has hit
 * more targets than its piercing level, it stops and despawns on the next tick. The settings are
 * saved alongside the base NBT.
 */
package org.teltaria.server.entity.component;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.component.EntityArrowBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityPotionComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.server.component.Dependency;
import org.cloudburstmc.nbt.NbtMap;

/**
 * An arrow: its settings; it hurts the living entities it flies into, passing through up to its piercing level of them;
 * at rest it hurts nothing, and it never hits another projectile.
 */
public class EntityArrowBaseComponentImpl extends EntityBaseComponentImpl implements EntityArrowBaseComponent {

    public static final float DEFAULT_BASE_DAMAGE = 2;
    public static final float POWER_BONUS_PER_LEVEL = 0.25f;
    public static final float CRITICAL_MULTIPLIER = 1.5f;
    public static final double PUNCH_KNOCKBACK_PER_LEVEL = 0.5;

    @Dependency
    private EntityProjectileComponent projectileComponent;
    @Dependency
    private EntityPhysicsComponent physicsComponent;
    @Dependency
    private EntityPotionComponent potionComponent;

    @Getter
    @Setter
    private boolean critical, infinite, pickUpDisabled;
    @Getter
    @Setter
    private float baseDamage = DEFAULT_BASE_DAMAGE;
    @Getter
    @Setter
    private int powerLevel, punchLevel, piercingLevel;
    /**
     * Targets already hit; entries are only ever added, so each entity takes damage from a given
     * arrow at most once.
     */
    private final Set<Entity> hitEntities = new HashSet<>();

    public EntityArrowBaseComponentImpl(EntityInitInfo info) {
        super(info);
    }

    /** base * (1 + 0.25 * (power + 1)) when power > 0, then * 1.5 when critical. */
    private float computeDamage() {
        float damage = baseDamage;
        if (powerLevel > 0) {
            // With base 2 and power 1 this gives 2 * (1 + 0.25 * 2) = 3, and a critical hit then
            // gives 4.5; power 0 leaves 2.
            damage *= 1 + POWER_BONUS_PER_LEVEL * (powerLevel + 1);
        }
        return critical ? damage * CRITICAL_MULTIPLIER : damage;
    }

    @Override
    public void onCollideWithEntity(Entity other) {
        Entity shooter = projectileComponent.getShooter();
        // Skips non-living targets, projectiles, the shooter, repeat targets, an arrow whose
        // piercing is already used up, and an arrow with zero motion, which is at rest.
        if (!(other instanceof EntityLivingComponent living) || other instanceof EntityProjectile || other == shooter || hitEntities.contains(other)
                || hitEntities.size() > piercingLevel || physicsComponent.getMotion().lengthSquared() == 0) {
            return;
        }
        // Recorded before the effects, so the piercing check at the end counts this target.
        hitEntities.add(other);
        living.attack(new DamageContainer(DamageType.PROJECTILE, computeDamage(), shooter));
        // Casts thisEntity to EntityProjectile, so this component must only be placed on
        // projectile entities.
        other.onProjectileHit((EntityProjectile) thisEntity, getLocation());
        if (punchLevel > 0 && other instanceof EntityPhysicsComponent physics) {
            // Knockback from the arrow's location, 0.5 per punch level; level 2 gives 1.0.
            physics.knockback(getLocation(), PUNCH_KNOCKBACK_PER_LEVEL * punchLevel);
        }
        // With no potion type, no effect is applied.
        EffectInstance effect = potionComponent.getPotionType() == null ? null : potionComponent.getPotionType().getEffect();
        if (effect != null) {
            living.addEffect(effect);
        }
        // With piercing 0 the first hit stops the arrow; with piercing 2 the set reaches 3 on the
        // third target, which stops it.
        if (hitEntities.size() > piercingLevel) {
            // Zeroing the motion also makes later collisions before the despawn fail the at-rest
            // check.
            physicsComponent.setMotion(0, 0, 0);
            remove();
        }
    }

    @Override
    public NbtMap saveNBT() {
        // Starts from the base map, which already holds the base fields and the other components'
        // NBT, and adds the arrow keys to it.
        return super.saveNBT().toBuilder()
                .putBoolean("Critical", critical).putFloat("BaseDamage", baseDamage)
                .putInt("PowerLevel", powerLevel).putInt("PunchLevel", punchLevel).putInt("PiercingLevel", piercingLevel)
                .putBoolean("Infinite", infinite).putBoolean("PickUpDisabled", pickUpDisabled).build();
    }

    @Override
    public void loadNBT(NbtMap nbt) {
        super.loadNBT(nbt);
        // Each field keeps its current value when its key is absent.
        critical = nbt.getBoolean("Critical", critical);
        baseDamage = nbt.getFloat("BaseDamage", baseDamage);
        powerLevel = nbt.getInt("PowerLevel", powerLevel);
        punchLevel = nbt.getInt("PunchLevel", punchLevel);
        piercingLevel = nbt.getInt("PiercingLevel", piercingLevel);
        infinite = nbt.getBoolean("Infinite", infinite);
        pickUpDisabled = nbt.getBoolean("PickUpDisabled", pickUpDisabled);
    }
}
