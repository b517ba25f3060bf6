/*
 * Moves an entity through the world on the server each tick. tick snapshots lastMotion and lets
 * computeLiquidMotion apply gravity, buoyancy and drag for the block at the feet. It then adds
 * pushes from overlapping entities, and applyMotion clips the motion against solid blocks, moves
 * the entity and turns a landing into fall damage. onGround, set by the block clipping, picks the
 * next tick's drag, and fallDistance builds across ticks until the entity is on the ground.
 */
package org.teltaria.server.entity.component;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.block.dto.Block;
import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.component.EntityBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.api.math.position.Position3i;
import org.teltaria.api.math.position.Position3ic;
import org.teltaria.api.world.Dimension;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.teltaria.server.component.TickableComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;
import org.cloudburstmc.nbt.NbtType;
import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

/**
 * Motion of an entity: gravity, drag (air, ground, water, lava) and buoyancy, block collision per axis
 * (onGround, fall distance), pushing apart overlapping entities, knockback. Drag factors are the part of the
 * motion lost each tick; motion below MIN_MOTION stops.
 */
public class EntityPhysicsComponentImpl implements EntityPhysicsComponent, TickableComponent, NbtComponent {

    private static final double MIN_MOTION = 0.003, PUSH_SPEED = 0.05, KNOCKBACK = 0.4, SAFE_FALL = 3;

    @Getter
    private final double stepHeight = 0.6, gravity = 0.08, dragFactorInAir = 0.02, dragFactorOnGround = 0.4,
            waterDragFactor = 0.2, lavaDragFactor = 0.5, waterBuoyancy = 0.06, lavaBuoyancy = 0.04, pushSpeedReduction = 0;

    @Dependency
    private EntityBaseComponent baseComponent;
    @Dependency
    private Entity thisEntity;
    @Dependency
    private EntityLivingComponent livingComponent;

    @Getter
    private final Vector3d motion = new Vector3d(), lastMotion = new Vector3d();
    @Getter
    private boolean onGround;
    @Getter
    private double fallDistance;
    @Getter
    @Setter
    private float knockbackResistance;
    private boolean gravityOn = true;

    @Override
    public void tick(long currentTick) {
        // Nothing changes, not even lastMotion, until the entity is spawned.
        if (!computeMovementServerSide() || !baseComponent.isSpawned()) {
            return;
        }
        lastMotion.set(motion);
        // Gravity and drag act before entity pushes are added, so a push is not damped on the tick
        // it arrives; block clipping in applyMotion runs last, over the summed motion.
        computeLiquidMotion();
        computeEntityCollisionMotion();
        applyMotion();
    }

    @Override
    public boolean computeMovementServerSide() {
        return true;
    }

    /** Whether liquids act on this entity (their drag and buoyancy). */
    @Override
    public boolean computeLiquidPhysics() {
        return true;
    }

    /** Updates the motion for the liquid at the entity's position; true when it is in one. */
    @Override
    public boolean computeLiquidMotion() {
        LiquidState liquid = computeLiquidPhysics() ? liquidState() : LiquidState.NONE;
        updateMotion(liquid);
        return liquid != LiquidState.NONE;
    }

    @Override
    public Vector3d updateMotion(LiquidState liquidState) {
        double drag = switch (liquidState) {
            case WATER -> waterDragFactor;
            case LAVA -> lavaDragFactor;
            // onGround here is the value left by the previous tick's block clipping, since
            // computeBlockCollisionMotion runs after this.
            case NONE -> onGround ? dragFactorOnGround : dragFactorInAir;
        };
        double buoyancy = switch (liquidState) {
            case WATER -> waterBuoyancy;
            case LAVA -> lavaBuoyancy;
            case NONE -> 0;
        };
        if (gravityOn) {
            // Buoyancy offsets gravity. From rest in air, y loses 0.08 and drag 0.02 then gives
            // -0.0784; in water it loses 0.02 and drag 0.2 gives -0.016.
            motion.y -= gravity - buoyancy;
        }
        // Drag scales all three axes, y included; on ground, 0.4 turns a horizontal 0.5 into 0.3.
        motion.mul(1 - drag);
        // Each axis is zeroed on its own once it falls below MIN_MOTION, so slow sliding ends
        // instead of shrinking forever.
        motion.set(stop(motion.x), stop(motion.y), stop(motion.z));
        return motion;
    }

    private static double stop(double v) {
        return Math.abs(v) < MIN_MOTION ? 0 : v;
    }

    /** Moves the entity by its motion, cut at solid blocks; true when it moved. */
    @Override
    public boolean applyMotion() {
        computeBlockCollisionMotion();
        Location3d location = new Location3d(baseComponent.getLocation());
        location.add(motion);
        boolean moved = motion.lengthSquared() > 0 && baseComponent.trySetLocation(location);
        afterApplyMotion();
        return moved;
    }

    @Override
    public void afterApplyMotion() {
        if (motion.y < 0) {
            // Only the clipped downward motion counts, so a fall stopped partway adds just the
            // part actually moved.
            fallDistance -= motion.y;
        }
        if (onGround) {
            // A landing applies fall damage and resets the distance in the same tick; while the
            // entity stands still the distance stays 0, so onFall is not called.
            if (fallDistance > 0) {
                onFall(fallDistance);
            }
            resetFallDistance();
        }
    }

    /** Cuts the motion, axis by axis (y, x, z), to where the entity meets a solid block; true when any axis was cut. */
    @Override
    public boolean computeBlockCollisionMotion() {
        AABBdc box = baseComponent.getOffsetAABB();
        double[] lo = {box.minX(), box.minY(), box.minZ()};
        double[] hi = {box.maxX(), box.maxY(), box.maxZ()};
        boolean cut = false;
        onGround = false;
        // Vertical goes first, then x, then z. After each axis the box is shifted by the allowed
        // amount, so later axes are tested from the new height.
        for (int axis : new int[]{1, 0, 2}) {
            double wanted = motion.get(axis);
            double d = clip(lo, hi, axis, wanted);
            if (d != wanted) {
                cut = true;
                // onGround is set only when a downward move is cut; an upward or sideways cut
                // leaves it false.
                onGround |= axis == 1 && wanted < 0;
                motion.setComponent(axis, d);
            }
            lo[axis] += d;
            hi[axis] += d;
        }
        return cut;
    }

    private double clip(double[] lo, double[] hi, int axis, double d) {
        if (d == 0) {
            return 0;
        }
        double[] from = lo.clone();
        double[] to = hi.clone();
        // The swept region covers just the slab the box will pass through on this axis, with the
        // other axes at the box's current extent.
        from[axis] = d > 0 ? hi[axis] : lo[axis] + d;
        to[axis] = d > 0 ? hi[axis] + d : lo[axis];
        Dimension dimension = baseComponent.getDimension();
        // Cells run from floor up to ceil exclusive, so a box whose face lies exactly on a block
        // boundary does not reach the next block.
        for (int x = (int) Math.floor(from[0]); x < Math.ceil(to[0]); x++) {
            for (int y = (int) Math.floor(from[1]); y < Math.ceil(to[1]); y++) {
                for (int z = (int) Math.floor(from[2]); z < Math.ceil(to[2]); z++) {
                    if (dimension.getBlockState(x, y, z).isSolid()) {
                        int c = axis == 0 ? x : axis == 1 ? y : z;
                        // Moving up, d is limited to the gap from the box top to the block's lower
                        // face c; moving down, to the gap from the bottom to its top face c + 1.
                        // Example: a bottom at 64.5 moving -1 scans y 63 and 64, and a solid block
                        // at 63 gives 64 - 64.5 = -0.5, landing at 64.0. Standing at exactly 64.0
                        // with -0.0784 scans only y 63, which gives 0, so the move is cut and
                        // onGround is set. The bounds at 0 keep a block the box already overlaps
                        // from pulling it the wrong way.
                        d = d > 0 ? Math.max(0, Math.min(d, c - hi[axis])) : Math.min(0, Math.max(d, c + 1 - lo[axis]));
                    }
                }
            }
        }
        return d;
    }

    /** Pushes this entity away from each overlapping entity that has entity collision; true when any overlapped. */
    @Override
    public boolean computeEntityCollisionMotion() {
        if (!baseComponent.hasEntityCollision()) {
            return false;
        }
        boolean pushed = false;
        AABBd box = new AABBd(baseComponent.getOffsetAABB());
        for (Entity other : baseComponent.getDimension().getEntities()) {
            if (other == thisEntity || !other.hasEntityCollision() || !other.getOffsetAABB().intersectsAABB(box)) {
                continue;
            }
            // Only horizontal separation is used, and each overlapping entity adds its own push of
            // PUSH_SPEED. Two entities at the same x and z get no push but still count as
            // overlapping.
            Vector3d away = new Vector3d(baseComponent.getLocation()).sub(other.getLocation()).setComponent(1, 0);
            if (away.lengthSquared() > 0) {
                addMotion(away.normalize(PUSH_SPEED * (1 - pushSpeedReduction)));
            }
            pushed = true;
        }
        return pushed;
    }

    private LiquidState liquidState() {
        Vector3dc at = baseComponent.getLocation();
        // Only the block holding the location point is checked, so the entity counts as in liquid
        // by its feet position alone.
        BlockState state = baseComponent.getDimension().getBlockState((int) Math.floor(at.x()), (int) Math.floor(at.y()), (int) Math.floor(at.z()));
        return state.isWater() ? LiquidState.WATER : state.isLava() ? LiquidState.LAVA : LiquidState.NONE;
    }

    @Override
    public boolean setMotion(Vector3dc motion) {
        this.motion.set(motion);
        return true;
    }

    @Override
    public void setMotion(double x, double y, double z) {
        motion.set(x, y, z);
    }

    @Override
    public void addMotion(Vector3dc delta) {
        motion.add(delta);
    }

    @Override
    public void addMotion(double x, double y, double z) {
        motion.add(x, y, z);
    }

    @Override
    public boolean hasGravity() {
        return gravityOn;
    }

    @Override
    public void setHasGravity(boolean hasGravity) {
        gravityOn = hasGravity;
    }

    /** A living entity takes one damage per block fallen past SAFE_FALL. */
    @Override
    public void onFall(double fallBlocks) {
        if (livingComponent != null && fallBlocks > SAFE_FALL) {
            livingComponent.attack(new DamageContainer(DamageType.FALL, (float) (fallBlocks - SAFE_FALL), null));
        }
    }

    @Override
    public void resetFallDistance() {
        fallDistance = 0;
    }

    @Override
    public void knockback(Vector3dc attackerPos) {
        knockback(attackerPos, KNOCKBACK);
    }

    @Override
    public void knockback(Vector3dc attackerPos, double baseStrengthHor) {
        knockback(attackerPos, baseStrengthHor, KNOCKBACK);
    }

    @Override
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer) {
        knockback(attackerPos, baseStrengthHor, baseStrengthVer, new Vector3d());
    }

    @Override
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength) {
        knockback(attackerPos, baseStrengthHor, baseStrengthVer, additionalStrength, true);
    }

    /** Halves the motion and adds a push away from the attacker, scaled by (1 - knockback resistance); verticalLimit caps the upward motion at baseStrengthVer. */
    @Override
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength, boolean verticalLimit) {
        double k = 1 - knockbackResistance;
        Vector3d away = new Vector3d(baseComponent.getLocation()).sub(attackerPos).setComponent(1, 0);
        if (away.lengthSquared() > 0) {
            away.normalize(baseStrengthHor);
        }
        // Example with the defaults, no resistance and an attacker on the -x side of an entity at
        // rest: motion becomes (0.4, 0.4, 0), or (0.2, 0.2, 0) with resistance 0.5.
        // additionalStrength is added unscaled.
        motion.mul(0.5).add(away.x * k, baseStrengthVer * k, away.z * k).add(additionalStrength);
        // The cap applies to the summed y, so an upward motion of 0.6 gives 0.3 + 0.4 = 0.7, which
        // is cut to 0.4.
        if (verticalLimit && motion.y > baseStrengthVer) {
            motion.y = baseStrengthVer;
        }
    }

    /** The block below the entity's feet. */
    @Override
    public Block getBlockStateStandingOn() {
        Vector3dc at = baseComponent.getLocation();
        // Subtracting 0.01 makes feet exactly at y 64.0 pick the block at 63 rather than the air
        // at 64.
        Position3i pos = new Position3i((int) Math.floor(at.x()), (int) Math.floor(at.y() - 0.01), (int) Math.floor(at.z()), baseComponent.getDimension());
        return new Block(pos.dimension.getBlockState(pos.x, pos.y, pos.z), pos);
    }

    /** A solid block below, and neither the block at pos nor the one above it solid or liquid. */
    @Override
    public boolean canStandSafely(Position3ic pos) {
        Dimension dimension = pos.dimension();
        BlockState feet = dimension.getBlockState(pos.x(), pos.y(), pos.z());
        BlockState head = dimension.getBlockState(pos.x(), pos.y() + 1, pos.z());
        return dimension.getBlockState(pos.x(), pos.y() - 1, pos.z()).isSolid() && free(feet) && free(head);
    }

    private static boolean free(BlockState state) {
        return !state.isSolid() && !state.isWater() && !state.isLava();
    }

    @Override
    public boolean canStandSafely(double x, double y, double z, Dimension dimension) {
        return canStandSafely(new Position3i((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), dimension));
    }

    @Override
    public boolean canCriticalAttack() {
        // fallDistance > 0 means the entity has moved down since the distance was last reset on
        // landing.
        return fallDistance > 0 && !onGround && liquidState() == LiquidState.NONE;
    }

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        nbt.putList("Motion", NbtType.DOUBLE, List.of(motion.x, motion.y, motion.z));
    }

    @Override
    public void readNBT(NbtMap nbt) {
        List<Double> m = nbt.getList("Motion", NbtType.DOUBLE, List.of());
        // A list that is missing or does not hold three doubles leaves the motion unchanged.
        if (m.size() == 3) {
            motion.set(m.get(0), m.get(1), m.get(2));
        }
    }
}
