/*
 * Movement for projectiles and other physical entities. Motion is updated, applied and followed by
 * an after-step, with separate computations for entity collision, block collision and liquids.
 * Gravity, drag factors, buoyancy and step height tune the motion, and fall distance, knockback
 * and the block stood on cover ground contact.
 */
package org.teltaria.api.entity.component;

import org.teltaria.api.block.dto.Block;
import org.teltaria.api.component.Component;
import org.teltaria.api.math.position.Position3ic;
import org.teltaria.api.world.Dimension;
import org.joml.Vector3d;
import org.joml.Vector3dc;

public interface EntityPhysicsComponent extends Component {
    /**
     * Passed to updateMotion to say which liquid, if any, the entity is in.
     */
    enum LiquidState {
        NONE, WATER, LAVA
    }

    boolean applyMotion();

    void afterApplyMotion();

    Vector3d updateMotion(EntityPhysicsComponent.LiquidState liquidState);

    Vector3dc getMotion();

    /**
     * The Vector3dc form returns a boolean, while the three-double form below returns nothing; the
     * Example uses the latter for the arrow.
     */
    boolean setMotion(Vector3dc motion);

    Vector3dc getLastMotion();

    void setMotion(double x, double y, double z);

    void addMotion(Vector3dc delta);

    void addMotion(double x, double y, double z);

    boolean computeEntityCollisionMotion();

    boolean computeBlockCollisionMotion();

    boolean computeLiquidMotion();

    boolean computeLiquidPhysics();

    /**
     * Buoyancy and drag come in separate water and lava pairs, matching the WATER and LAVA cases
     * of LiquidState.
     */
    double getWaterBuoyancy();

    double getWaterDragFactor();

    double getLavaBuoyancy();

    double getLavaDragFactor();

    boolean computeMovementServerSide();

    double getStepHeight();

    double getGravity();

    double getDragFactorOnGround();

    double getDragFactorInAir();

    double getPushSpeedReduction();

    boolean hasGravity();

    void setHasGravity(boolean hasGravity);

    boolean isOnGround();

    double getFallDistance();

    void onFall(double fallBlocks);

    void resetFallDistance();

    /**
     * Each knockback overload adds one parameter to the one before: horizontal strength, vertical
     * strength, an extra vector, then a vertical-limit flag.
     */
    void knockback(Vector3dc attackerPos);

    void knockback(Vector3dc attackerPos, double baseStrengthHor);

    void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer);

    void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength);

    void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength, boolean verticalLimit);

    float getKnockbackResistance();

    void setKnockbackResistance(float value);

    Block getBlockStateStandingOn();

    boolean canStandSafely(Position3ic pos);

    boolean canStandSafely(double x, double y, double z, Dimension dimension);

    boolean canCriticalAttack();
}
