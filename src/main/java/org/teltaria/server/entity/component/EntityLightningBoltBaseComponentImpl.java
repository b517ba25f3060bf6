/*
 * Runs a short-lived lightning bolt. tick counts its spawned ticks and removes it after
 * LIFETIME_TICKS. The widened collision box brings nearby entities to onCollideWithEntity, which
 * burns and damages each living one once. Only the effect flag goes to NBT, so livedTicks and
 * struck start empty after loading.
 */
package org.teltaria.server.entity.component;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.component.EntityLightningBoltBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.math.location.Location3dc;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.primitives.AABBd;

/**
 * A lightning bolt: lives a few ticks; unless it is only an effect, it burns and hurts, once each, the living entities it touches.
 */
public class EntityLightningBoltBaseComponentImpl extends EntityBaseComponentImpl implements EntityLightningBoltBaseComponent {

    public static final int LIFETIME_TICKS = 5;
    public static final float DAMAGE = 5;
    public static final int FIRE_TICKS = 160;
    public static final double STRIKE_RADIUS = 3;

    @Getter
    @Setter
    private boolean effect;
    private int livedTicks;
    private final Set<Entity> struck = new HashSet<>();

    public EntityLightningBoltBaseComponentImpl(EntityInitInfo info) {
        super(info);
    }

    @Override
    public void tick(long currentTick) {
        super.tick(currentTick);
        // The short-circuit means livedTicks only advances while spawned; with a lifetime of 5 the
        // bolt is removed on its fifth spawned tick.
        if (isSpawned() && ++livedTicks >= LIFETIME_TICKS) {
            remove();
        }
    }

    /** The bolt itself has no size: it touches what lies within STRIKE_RADIUS of its point. */
    @Override
    public AABBd getOffsetAABBForCollisionCheck() {
        Location3dc l = getLocation();
        return new AABBd(l.x() - STRIKE_RADIUS, l.y() - STRIKE_RADIUS, l.z() - STRIKE_RADIUS,
                l.x() + STRIKE_RADIUS, l.y() + STRIKE_RADIUS, l.z() + STRIKE_RADIUS);
    }

    @Override
    public void onCollideWithEntity(Entity other) {
        // struck.add is checked last, so only living entities hit by a real bolt are recorded. It
        // returns false for an entity already in the set, which keeps collisions on later ticks
        // from hurting that entity again.
        if (!effect && other instanceof EntityLivingComponent living && struck.add(other)) {
            // The attack below still runs when a fireproof entity refuses the fire.
            living.setOnFireTicks(FIRE_TICKS);
            living.attack(new DamageContainer(DamageType.LIGHTNING, DAMAGE, thisEntity));
        }
    }

    @Override
    public NbtMap saveNBT() {
        return super.saveNBT().toBuilder().putBoolean("Effect", effect).build();
    }

    @Override
    public void loadNBT(NbtMap nbt) {
        super.loadNBT(nbt);
        effect = nbt.getBoolean("Effect", effect);
    }
}
