package org.teltaria.server.entity.impl;

import java.util.List;

import lombok.Generated;

import org.teltaria.api.block.dto.Block;
import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityPotionComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.api.entity.interfaces.EntityLingeringPotion;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.api.math.position.Position3ic;
import org.teltaria.api.world.Dimension;
import org.teltaria.server.component.ComponentProvider;
import org.joml.Vector3d;
import org.joml.Vector3dc;

public class EntityLingeringPotionImpl extends EntityImpl implements EntityLingeringPotion {

    private EntityPotionComponent potionComponent;
    private EntityProjectileComponent projectileComponent;
    private EntityPhysicsComponent physicsComponent;
    private EntityAgeComponent ageComponent;

    public EntityLingeringPotionImpl(EntityInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Generated
    public PotionType getPotionType() {
        return this.potionComponent.getPotionType();
    }

    @Generated
    @Override
    public void setPotionType(PotionType potionType) {
        this.potionComponent.setPotionType(potionType);
    }

    @Generated
    @Override
    public Entity getShooter() {
        return this.projectileComponent.getShooter();
    }

    @Generated
    @Override
    public void setShooter(Entity shooter) {
        this.projectileComponent.setShooter(shooter);
    }

    @Generated
    public boolean applyMotion() {
        return this.physicsComponent.applyMotion();
    }

    @Generated
    public void afterApplyMotion() {
        this.physicsComponent.afterApplyMotion();
    }

    @Generated
    public Vector3d updateMotion(EntityPhysicsComponent.LiquidState liquidState) {
        return this.physicsComponent.updateMotion(liquidState);
    }

    @Generated
    public Vector3dc getMotion() {
        return this.physicsComponent.getMotion();
    }

    @Generated
    @Override
    public boolean setMotion(Vector3dc motion) {
        return this.physicsComponent.setMotion(motion);
    }

    @Generated
    public Vector3dc getLastMotion() {
        return this.physicsComponent.getLastMotion();
    }

    @Generated
    public void setMotion(double mx, double my, double mz) {
        this.physicsComponent.setMotion(mx, my, mz);
    }

    @Generated
    public void addMotion(Vector3dc add) {
        this.physicsComponent.addMotion(add);
    }

    @Generated
    public void addMotion(double mx, double my, double mz) {
        this.physicsComponent.addMotion(mx, my, mz);
    }

    @Generated
    public boolean computeEntityCollisionMotion() {
        return this.physicsComponent.computeEntityCollisionMotion();
    }

    @Generated
    public boolean computeBlockCollisionMotion() {
        return this.physicsComponent.computeBlockCollisionMotion();
    }

    @Generated
    public boolean computeLiquidMotion() {
        return this.physicsComponent.computeLiquidMotion();
    }

    @Generated
    public boolean computeLiquidPhysics() {
        return this.physicsComponent.computeLiquidPhysics();
    }

    @Generated
    public double getWaterBuoyancy() {
        return this.physicsComponent.getWaterBuoyancy();
    }

    @Generated
    public double getWaterDragFactor() {
        return this.physicsComponent.getWaterDragFactor();
    }

    @Generated
    public double getLavaBuoyancy() {
        return this.physicsComponent.getLavaBuoyancy();
    }

    @Generated
    public double getLavaDragFactor() {
        return this.physicsComponent.getLavaDragFactor();
    }

    @Generated
    public boolean computeMovementServerSide() {
        return this.physicsComponent.computeMovementServerSide();
    }

    @Generated
    public double getStepHeight() {
        return this.physicsComponent.getStepHeight();
    }

    @Generated
    public double getGravity() {
        return this.physicsComponent.getGravity();
    }

    @Generated
    public double getDragFactorOnGround() {
        return this.physicsComponent.getDragFactorOnGround();
    }

    @Generated
    public double getDragFactorInAir() {
        return this.physicsComponent.getDragFactorInAir();
    }

    @Generated
    public double getPushSpeedReduction() {
        return this.physicsComponent.getPushSpeedReduction();
    }

    @Generated
    public boolean hasGravity() {
        return this.physicsComponent.hasGravity();
    }

    @Generated
    public void setHasGravity(boolean hasGravity) {
        this.physicsComponent.setHasGravity(hasGravity);
    }

    @Generated
    public boolean isOnGround() {
        return this.physicsComponent.isOnGround();
    }

    @Generated
    public double getFallDistance() {
        return this.physicsComponent.getFallDistance();
    }

    @Generated
    public void onFall(double distance) {
        this.physicsComponent.onFall(distance);
    }

    @Generated
    public void resetFallDistance() {
        this.physicsComponent.resetFallDistance();
    }

    @Generated
    public void knockback(Vector3dc knockbackSource) {
        this.physicsComponent.knockback(knockbackSource);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback) {
        this.physicsComponent.knockback(knockbackSource, knockback);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical) {
        this.physicsComponent.knockback(knockbackSource, knockback, knockbackVertical);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical, Vector3dc knockbackAdditional) {
        this.physicsComponent.knockback(knockbackSource, knockback, knockbackVertical, knockbackAdditional);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical, Vector3dc knockbackAdditional, boolean verticalLimit) {
        this.physicsComponent.knockback(knockbackSource, knockback, knockbackVertical, knockbackAdditional, verticalLimit);
    }

    @Generated
    public float getKnockbackResistance() {
        return this.physicsComponent.getKnockbackResistance();
    }

    @Generated
    public void setKnockbackResistance(float resistance) {
        this.physicsComponent.setKnockbackResistance(resistance);
    }

    @Generated
    public Block getBlockStateStandingOn() {
        return this.physicsComponent.getBlockStateStandingOn();
    }

    @Generated
    public boolean canStandSafely(Position3ic pos) {
        return this.physicsComponent.canStandSafely(pos);
    }

    @Generated
    public boolean canStandSafely(double x, double y, double z, Dimension dimension) {
        return this.physicsComponent.canStandSafely(x, y, z, dimension);
    }

    @Generated
    public boolean canCriticalAttack() {
        return this.physicsComponent.canCriticalAttack();
    }

    @Generated
    public int getAge() {
        return this.ageComponent.getAge();
    }

    @Generated
    public void setAge(int age) {
        this.ageComponent.setAge(age);
    }

    @Generated
    public int getMaxAge() {
        return this.ageComponent.getMaxAge();
    }
}
