package org.teltaria.server.entity.impl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import lombok.Generated;

import org.teltaria.api.block.data.BlockFace;
import org.teltaria.api.block.dto.Block;
import org.teltaria.api.command.CommandSender;
import org.teltaria.api.component.Component;
import org.teltaria.api.debugshape.DebugShape;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityArrowBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityPotionComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;
import org.teltaria.api.entity.interfaces.EntityArrow;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.property.type.EntityPropertyType;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.eventbus.event.entity.EntityTeleportEvent;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.api.math.location.Location3dc;
import org.teltaria.api.math.location.Location3ic;
import org.teltaria.api.math.position.Position3ic;
import org.teltaria.api.message.TrContainer;
import org.teltaria.api.pdc.PersistentDataContainer;
import org.teltaria.api.permission.PermissionCalculator;
import org.teltaria.api.permission.Tristate;
import org.teltaria.api.scheduler.Scheduler;
import org.teltaria.api.world.Dimension;
import org.teltaria.api.world.World;
import org.teltaria.api.world.WorldViewer;
import org.teltaria.api.world.chunk.Chunk;
import org.teltaria.server.component.ComponentProvider;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.joml.primitives.AABBdc;

public class EntityArrowImpl extends EntityImpl implements EntityArrow {

    private EntityArrowBaseComponent arrowBaseComponent;
    private EntityPotionComponent potionComponent;
    private EntityAgeComponent ageComponent;
    private EntityProjectileComponent projectileComponent;
    private EntityPhysicsComponent physicsComponent;
    private EntityLivingComponent livingComponent;

    public EntityArrowImpl(EntityInitInfo info, List<ComponentProvider<? extends Component>> componentProviders) {
        super(info, componentProviders);
    }

    @Generated
    @Override
    public boolean isCritical() {
        return arrowBaseComponent.isCritical();
    }

    @Generated
    @Override
    public void setCritical(boolean critical) {
        arrowBaseComponent.setCritical(critical);
    }

    @Generated
    public float getBaseDamage() {
        return arrowBaseComponent.getBaseDamage();
    }

    @Generated
    @Override
    public void setBaseDamage(float baseDamage) {
        arrowBaseComponent.setBaseDamage(baseDamage);
    }

    @Generated
    public int getPowerLevel() {
        return arrowBaseComponent.getPowerLevel();
    }

    @Generated
    @Override
    public void setPowerLevel(int powerLevel) {
        arrowBaseComponent.setPowerLevel(powerLevel);
    }

    @Generated
    public int getPunchLevel() {
        return arrowBaseComponent.getPunchLevel();
    }

    @Generated
    @Override
    public void setPunchLevel(int punchLevel) {
        arrowBaseComponent.setPunchLevel(punchLevel);
    }

    @Generated
    @Override
    public boolean isInfinite() {
        return arrowBaseComponent.isInfinite();
    }

    @Generated
    @Override
    public void setInfinite(boolean infinite) {
        arrowBaseComponent.setInfinite(infinite);
    }

    @Generated
    @Override
    public boolean isPickUpDisabled() {
        return arrowBaseComponent.isPickUpDisabled();
    }

    @Generated
    @Override
    public void setPickUpDisabled(boolean pickUpDisabled) {
        arrowBaseComponent.setPickUpDisabled(pickUpDisabled);
    }

    @Generated
    public int getPiercingLevel() {
        return arrowBaseComponent.getPiercingLevel();
    }

    @Generated
    @Override
    public void setPiercingLevel(int piercingLevel) {
        arrowBaseComponent.setPiercingLevel(piercingLevel);
    }

    @Generated
    @Override
    public EntityType<? extends Entity> getEntityType() {
        return arrowBaseComponent.getEntityType();
    }

    @Generated
    @Override
    public void broadcastState() {
        arrowBaseComponent.broadcastState();
    }

    @Generated
    @Override
    public String getDisplayName() {
        return arrowBaseComponent.getDisplayName();
    }

    @Generated
    @Override
    public void setDisplayName(String displayName) {
        arrowBaseComponent.setDisplayName(displayName);
    }

    @Generated
    @Override
    public String getNameTag() {
        return arrowBaseComponent.getNameTag();
    }

    @Generated
    @Override
    public void setNameTag(String nameTag) {
        arrowBaseComponent.setNameTag(nameTag);
    }

    @Generated
    @Override
    public boolean hasNameTag() {
        return arrowBaseComponent.hasNameTag();
    }

    @Generated
    @Override
    public boolean isNameTagAlwaysShow() {
        return arrowBaseComponent.isNameTagAlwaysShow();
    }

    @Generated
    @Override
    public void setNameTagAlwaysShow(boolean nameTagAlwaysShow) {
        arrowBaseComponent.setNameTagAlwaysShow(nameTagAlwaysShow);
    }

    @Generated
    @Override
    public boolean isInvisible() {
        return arrowBaseComponent.isInvisible();
    }

    @Generated
    @Override
    public void setInvisible(boolean invisible) {
        arrowBaseComponent.setInvisible(invisible);
    }

    @Generated
    @Override
    public boolean isImmobile() {
        return arrowBaseComponent.isImmobile();
    }

    @Generated
    @Override
    public void setImmobile(boolean immobile) {
        arrowBaseComponent.setImmobile(immobile);
    }

    @Generated
    @Override
    public double getScale() {
        return arrowBaseComponent.getScale();
    }

    @Generated
    @Override
    public void setScale(double scale) {
        arrowBaseComponent.setScale(scale);
    }

    @Generated
    @Override
    public Location3dc getLastLocation() {
        return arrowBaseComponent.getLastLocation();
    }

    @Generated
    @Override
    public Location3dc getLocation() {
        return arrowBaseComponent.getLocation();
    }

    @Generated
    @Override
    public void setLocationBeforeSpawn(Location3dc location) {
        arrowBaseComponent.setLocationBeforeSpawn(location);
    }

    @Generated
    @Override
    public Dimension getDimension() {
        return arrowBaseComponent.getDimension();
    }

    @Generated
    @Override
    public World getWorld() {
        return arrowBaseComponent.getWorld();
    }

    @Generated
    @Override
    public Scheduler getScheduler() {
        return arrowBaseComponent.getScheduler();
    }

    @Generated
    @Override
    public long getTick() {
        return arrowBaseComponent.getTick();
    }

    @Generated
    @Override
    public EntityState getState() {
        return arrowBaseComponent.getState();
    }

    @Generated
    @Override
    public boolean willBeSpawnedLater() {
        return arrowBaseComponent.willBeSpawnedLater();
    }

    @Generated
    @Override
    public boolean willBeDespawnedLater() {
        return arrowBaseComponent.willBeDespawnedLater();
    }

    @Generated
    @Override
    public boolean isDead() {
        return arrowBaseComponent.isDead();
    }

    @Generated
    @Override
    public boolean isSpawned() {
        return arrowBaseComponent.isSpawned();
    }

    @Generated
    @Override
    public boolean isAlive() {
        return arrowBaseComponent.isAlive();
    }

    @Generated
    @Override
    public boolean isDespawned() {
        return arrowBaseComponent.isDespawned();
    }

    @Generated
    @Override
    public boolean canBeSpawned() {
        return arrowBaseComponent.canBeSpawned();
    }

    @Generated
    @Override
    public int getPortalTicks() {
        return arrowBaseComponent.getPortalTicks();
    }

    @Generated
    @Override
    public void setPortalTicks(int portalTicks) {
        arrowBaseComponent.setPortalTicks(portalTicks);
    }

    @Generated
    @Override
    public int getPortalCooldown() {
        return arrowBaseComponent.getPortalCooldown();
    }

    @Generated
    @Override
    public void setPortalCooldown(int portalCooldown) {
        arrowBaseComponent.setPortalCooldown(portalCooldown);
    }

    @Generated
    @Override
    public boolean isInNetherPortal() {
        return arrowBaseComponent.isInNetherPortal();
    }

    @Generated
    @Override
    public void setInNetherPortal(boolean inNetherPortal) {
        arrowBaseComponent.setInNetherPortal(inNetherPortal);
    }

    @Generated
    @Override
    public boolean teleport(Location3dc location) {
        return arrowBaseComponent.teleport(location);
    }

    @Generated
    @Override
    public boolean teleport(Location3dc location, EntityTeleportEvent.Reason reason) {
        return arrowBaseComponent.teleport(location, reason);
    }

    @Generated
    @Override
    public boolean teleport(Location3ic location) {
        return arrowBaseComponent.teleport(location);
    }

    @Generated
    @Override
    public long getRuntimeId() {
        return arrowBaseComponent.getRuntimeId();
    }

    @Generated
    @Override
    public long getLongId() {
        return arrowBaseComponent.getLongId();
    }

    @Generated
    @Override
    public UUID getUniqueId() {
        return arrowBaseComponent.getUniqueId();
    }

    @Generated
    @Override
    public AABBdc getBaseAABB() {
        return arrowBaseComponent.getBaseAABB();
    }

    @Generated
    @Override
    public AABBdc getAABB() {
        return arrowBaseComponent.getAABB();
    }

    @Generated
    @Override
    public AABBdc getOffsetAABB() {
        return arrowBaseComponent.getOffsetAABB();
    }

    @Generated
    @Override
    public AABBdc getOffsetAABBForCollisionCheck() {
        return arrowBaseComponent.getOffsetAABBForCollisionCheck();
    }

    @Generated
    @Override
    public boolean hasEntityCollision() {
        return arrowBaseComponent.hasEntityCollision();
    }

    @Generated
    @Override
    public void onCollideWithEntity(Entity other) {
        arrowBaseComponent.onCollideWithEntity(other);
    }

    @Generated
    @Override
    public void onInsideBlock(Block block) {
        arrowBaseComponent.onInsideBlock(block);
    }

    @Generated
    @Override
    public void onCollideWithBlock(Block block) {
        arrowBaseComponent.onCollideWithBlock(block);
    }

    @Generated
    @Override
    public void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos) {
        arrowBaseComponent.onProjectileHit(projectile, hitPos);
    }

    @Generated
    @Override
    public Set<WorldViewer> getViewers() {
        return arrowBaseComponent.getViewers();
    }

    @Generated
    @Override
    public void forEachViewers(Consumer<WorldViewer> action) {
        arrowBaseComponent.forEachViewers(action);
    }

    @Generated
    @Override
    public boolean trySetLocation(Location3dc location) {
        return arrowBaseComponent.trySetLocation(location);
    }

    @Generated
    @Override
    public void spawnTo(WorldViewer viewer) {
        arrowBaseComponent.spawnTo(viewer);
    }

    @Generated
    @Override
    public void spawnTo(Collection<? extends WorldViewer> viewers) {
        arrowBaseComponent.spawnTo(viewers);
    }

    @Generated
    @Override
    public void despawnFrom(WorldViewer viewer) {
        arrowBaseComponent.despawnFrom(viewer);
    }

    @Generated
    @Override
    public void despawnFrom(Collection<? extends WorldViewer> viewers) {
        arrowBaseComponent.despawnFrom(viewers);
    }

    @Generated
    @Override
    public void despawnFromAll() {
        arrowBaseComponent.despawnFromAll();
    }

    @Generated
    @Override
    public void remove() {
        arrowBaseComponent.remove();
    }

    @Generated
    @Override
    public void remove(Runnable callback) {
        arrowBaseComponent.remove(callback);
    }

    @Generated
    @Override
    public NbtMap saveNBT() {
        return arrowBaseComponent.saveNBT();
    }

    @Generated
    @Override
    public void loadNBT(NbtMap nbt) {
        arrowBaseComponent.loadNBT(nbt);
    }

    @Generated
    @Override
    public void onSplash() {
        arrowBaseComponent.onSplash();
    }

    @Generated
    @Override
    public double getEyeHeight() {
        return arrowBaseComponent.getEyeHeight();
    }

    @Generated
    @Override
    public boolean isActive() {
        return arrowBaseComponent.isActive();
    }

    @Generated
    @Override
    public boolean isCurrentChunkLoaded() {
        return arrowBaseComponent.isCurrentChunkLoaded();
    }

    @Generated
    @Override
    public boolean isYInRange() {
        return arrowBaseComponent.isYInRange();
    }

    @Generated
    @Override
    public boolean isInWorld() {
        return arrowBaseComponent.isInWorld();
    }

    @Generated
    @Override
    public Chunk getCurrentChunk() {
        return arrowBaseComponent.getCurrentChunk();
    }

    @Generated
    @Override
    public BlockFace getHorizontalFace() {
        return arrowBaseComponent.getHorizontalFace();
    }

    @Generated
    @Override
    public void applyAction(EntityAction action) {
        arrowBaseComponent.applyAction(action);
    }

    @Generated
    @Override
    public void applyAnimation(EntityAnimation animation) {
        arrowBaseComponent.applyAnimation(animation);
    }

    @Generated
    @Override
    public boolean addTag(String tag) {
        return arrowBaseComponent.addTag(tag);
    }

    @Generated
    @Override
    public boolean removeTag(String tag) {
        return arrowBaseComponent.removeTag(tag);
    }

    @Generated
    @Override
    public boolean hasTag(String tag) {
        return arrowBaseComponent.hasTag(tag);
    }

    @Generated
    @Override
    public Set<String> getTags() {
        return arrowBaseComponent.getTags();
    }

    @Generated
    @Override
    public boolean checkBlockCollision() {
        return arrowBaseComponent.checkBlockCollision();
    }

    @Generated
    @Override
    public boolean isEyesInWater() {
        return arrowBaseComponent.isEyesInWater();
    }

    @Generated
    @Override
    public boolean isTouchingWater() {
        return arrowBaseComponent.isTouchingWater();
    }

    @Generated
    @Override
    public boolean isTouchingLava() {
        return arrowBaseComponent.isTouchingLava();
    }

    @Generated
    @Override
    public boolean onInteract(EntityPlayer player, ItemStack item) {
        return arrowBaseComponent.onInteract(player, item);
    }

    @Generated
    @Override
    public boolean isPersistent() {
        return arrowBaseComponent.isPersistent();
    }

    @Generated
    @Override
    public void setPersistent(boolean persistent) {
        arrowBaseComponent.setPersistent(persistent);
    }

    @Generated
    @Override
    public <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> propertyType) {
        return arrowBaseComponent.getPropertyValue(propertyType);
    }

    @Generated
    @Override
    public <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> propertyType, DATATYPE value) {
        arrowBaseComponent.setPropertyValue(propertyType, value);
    }

    @Generated
    @Override
    public Map<EntityPropertyType<?>, Object> getPropertyValues() {
        return arrowBaseComponent.getPropertyValues();
    }

    @Generated
    @Override
    public void attachDebugShape(DebugShape shape) {
        arrowBaseComponent.attachDebugShape(shape);
    }

    @Generated
    @Override
    public Set<DebugShape> getAttachedDebugShapes() {
        return arrowBaseComponent.getAttachedDebugShapes();
    }

    @Generated
    @Override
    public void detachDebugShape(DebugShape shape) {
        arrowBaseComponent.detachDebugShape(shape);
    }

    @Generated
    @Override
    public boolean isValid() {
        return arrowBaseComponent.isValid();
    }

    @Generated
    @Override
    public String getCommandSenderName() {
        return arrowBaseComponent.getCommandSenderName();
    }

    @Generated
    @Override
    public Location3dc getCommandExecuteLocation() {
        return arrowBaseComponent.getCommandExecuteLocation();
    }

    @Generated
    @Override
    public boolean isPlayer() {
        return arrowBaseComponent.isPlayer();
    }

    @Generated
    @Override
    public boolean isEntity() {
        return arrowBaseComponent.isEntity();
    }

    @Generated
    @Override
    public Entity asEntity() {
        return arrowBaseComponent.asEntity();
    }

    @Generated
    @Override
    public EntityPlayer asPlayer() {
        return arrowBaseComponent.asPlayer();
    }

    @Generated
    @Override
    public void sendMessage(String message) {
        arrowBaseComponent.sendMessage(message);
    }

    @Generated
    @Override
    public void sendTranslatable(String key) {
        arrowBaseComponent.sendTranslatable(key);
    }

    @Generated
    @Override
    public void sendTranslatable(String key, Object... args) {
        arrowBaseComponent.sendTranslatable(key, args);
    }

    @Generated
    @Override
    public void sendCommandOutputs(CommandSender sender, int successCount, List<String> outputs, TrContainer... messages) {
        arrowBaseComponent.sendCommandOutputs(sender, successCount, outputs, messages);
    }

    @Generated
    @Override
    public Tristate hasPermission(String permission) {
        return arrowBaseComponent.hasPermission(permission);
    }

    @Generated
    @Override
    public boolean hasPermissions(Collection<String> permissions) {
        return arrowBaseComponent.hasPermissions(permissions);
    }

    @Generated
    @Override
    public PermissionCalculator getPermissionCalculator() {
        return arrowBaseComponent.getPermissionCalculator();
    }

    @Generated
    @Override
    public void setPermissionCalculator(PermissionCalculator calculator) {
        arrowBaseComponent.setPermissionCalculator(calculator);
    }

    @Generated
    @Override
    public void onPermissionChange() {
        arrowBaseComponent.onPermissionChange();
    }

    @Generated
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return arrowBaseComponent.getPersistentDataContainer();
    }

    @Generated
    @Override
    public PotionType getPotionType() {
        return potionComponent.getPotionType();
    }

    @Generated
    @Override
    public void setPotionType(PotionType type) {
        potionComponent.setPotionType(type);
    }

    @Generated
    public int getAge() {
        return ageComponent.getAge();
    }

    @Generated
    public void setAge(int age) {
        ageComponent.setAge(age);
    }

    @Generated
    public int getMaxAge() {
        return ageComponent.getMaxAge();
    }

    @Generated
    public Entity getShooter() {
        return projectileComponent.getShooter();
    }

    @Generated
    @Override
    public void setShooter(Entity shooter) {
        projectileComponent.setShooter(shooter);
    }

    @Generated
    public boolean applyMotion() {
        return physicsComponent.applyMotion();
    }

    @Generated
    public void afterApplyMotion() {
        physicsComponent.afterApplyMotion();
    }

    @Generated
    public Vector3d updateMotion(EntityPhysicsComponent.LiquidState liquidState) {
        return physicsComponent.updateMotion(liquidState);
    }

    @Generated
    @Override
    public Vector3dc getMotion() {
        return physicsComponent.getMotion();
    }

    @Generated
    public boolean setMotion(Vector3dc motion) {
        return physicsComponent.setMotion(motion);
    }

    @Generated
    public Vector3dc getLastMotion() {
        return physicsComponent.getLastMotion();
    }

    @Generated
    public void setMotion(double x, double y, double z) {
        physicsComponent.setMotion(x, y, z);
    }

    @Generated
    public void addMotion(Vector3dc delta) {
        physicsComponent.addMotion(delta);
    }

    @Generated
    public void addMotion(double x, double y, double z) {
        physicsComponent.addMotion(x, y, z);
    }

    @Generated
    public boolean computeEntityCollisionMotion() {
        return physicsComponent.computeEntityCollisionMotion();
    }

    @Generated
    public boolean computeBlockCollisionMotion() {
        return physicsComponent.computeBlockCollisionMotion();
    }

    @Generated
    public boolean computeLiquidMotion() {
        return physicsComponent.computeLiquidMotion();
    }

    @Generated
    public boolean computeLiquidPhysics() {
        return physicsComponent.computeLiquidPhysics();
    }

    @Generated
    public double getWaterBuoyancy() {
        return physicsComponent.getWaterBuoyancy();
    }

    @Generated
    public double getWaterDragFactor() {
        return physicsComponent.getWaterDragFactor();
    }

    @Generated
    public double getLavaBuoyancy() {
        return physicsComponent.getLavaBuoyancy();
    }

    @Generated
    public double getLavaDragFactor() {
        return physicsComponent.getLavaDragFactor();
    }

    @Generated
    public boolean computeMovementServerSide() {
        return physicsComponent.computeMovementServerSide();
    }

    @Generated
    public double getStepHeight() {
        return physicsComponent.getStepHeight();
    }

    @Generated
    public double getGravity() {
        return physicsComponent.getGravity();
    }

    @Generated
    public double getDragFactorOnGround() {
        return physicsComponent.getDragFactorOnGround();
    }

    @Generated
    public double getDragFactorInAir() {
        return physicsComponent.getDragFactorInAir();
    }

    @Generated
    public double getPushSpeedReduction() {
        return physicsComponent.getPushSpeedReduction();
    }

    @Generated
    public boolean hasGravity() {
        return physicsComponent.hasGravity();
    }

    @Generated
    public void setHasGravity(boolean hasGravity) {
        physicsComponent.setHasGravity(hasGravity);
    }

    @Generated
    public boolean isOnGround() {
        return physicsComponent.isOnGround();
    }

    @Generated
    public double getFallDistance() {
        return physicsComponent.getFallDistance();
    }

    @Generated
    public void onFall(double fallBlocks) {
        physicsComponent.onFall(fallBlocks);
    }

    @Generated
    public void resetFallDistance() {
        physicsComponent.resetFallDistance();
    }

    @Generated
    public void knockback(Vector3dc attackerPos) {
        physicsComponent.knockback(attackerPos);
    }

    @Generated
    public void knockback(Vector3dc attackerPos, double baseStrengthHor) {
        physicsComponent.knockback(attackerPos, baseStrengthHor);
    }

    @Generated
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer) {
        physicsComponent.knockback(attackerPos, baseStrengthHor, baseStrengthVer);
    }

    @Generated
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength) {
        physicsComponent.knockback(attackerPos, baseStrengthHor, baseStrengthVer, additionalStrength);
    }

    @Generated
    public void knockback(Vector3dc attackerPos, double baseStrengthHor, double baseStrengthVer, Vector3dc additionalStrength, boolean verticalLimit) {
        physicsComponent.knockback(attackerPos, baseStrengthHor, baseStrengthVer, additionalStrength, verticalLimit);
    }

    @Generated
    public float getKnockbackResistance() {
        return physicsComponent.getKnockbackResistance();
    }

    @Generated
    public void setKnockbackResistance(float value) {
        physicsComponent.setKnockbackResistance(value);
    }

    @Generated
    public Block getBlockStateStandingOn() {
        return physicsComponent.getBlockStateStandingOn();
    }

    @Generated
    public boolean canStandSafely(Position3ic pos) {
        return physicsComponent.canStandSafely(pos);
    }

    @Generated
    public boolean canStandSafely(double x, double y, double z, Dimension dimension) {
        return physicsComponent.canStandSafely(x, y, z, dimension);
    }

    @Generated
    public boolean canCriticalAttack() {
        return physicsComponent.canCriticalAttack();
    }

    @Generated
    public boolean attack(DamageContainer damage, boolean playHurtSound) {
        return livingComponent.attack(damage, playHurtSound);
    }

    @Generated
    public boolean attack(DamageContainer damage) {
        return livingComponent.attack(damage);
    }

    @Generated
    public boolean attack(float amount) {
        return livingComponent.attack(amount);
    }

    @Generated
    public boolean attack(Entity attacker, float amount) {
        return livingComponent.attack(attacker, amount);
    }

    @Generated
    public boolean canBeAttacked(DamageContainer damage) {
        return livingComponent.canBeAttacked(damage);
    }

    @Generated
    public DamageContainer getLastDamage() {
        return livingComponent.getLastDamage();
    }

    @Generated
    public long getLastDamageTime() {
        return livingComponent.getLastDamageTime();
    }

    @Generated
    public boolean hasFallDamage() {
        return livingComponent.hasFallDamage();
    }

    @Generated
    public boolean hasFireDamage() {
        return livingComponent.hasFireDamage();
    }

    @Generated
    public boolean hasDrowningDamage() {
        return livingComponent.hasDrowningDamage();
    }

    @Generated
    public boolean hasVoidDamage() {
        return livingComponent.hasVoidDamage();
    }

    @Generated
    public boolean isFireproof() {
        return livingComponent.isFireproof();
    }

    @Generated
    public int getOnFireTicks() {
        return livingComponent.getOnFireTicks();
    }

    @Generated
    @Override
    public boolean setOnFireTicks(int onFireTicks) {
        return livingComponent.setOnFireTicks(onFireTicks);
    }

    @Generated
    public void extinguish() {
        livingComponent.extinguish();
    }

    @Generated
    public boolean isOnFire() {
        return livingComponent.isOnFire();
    }

    @Generated
    public int getFreezeTicks() {
        return livingComponent.getFreezeTicks();
    }

    @Generated
    public void setFreezeTicks(int freezeTicks) {
        livingComponent.setFreezeTicks(freezeTicks);
    }

    @Generated
    public boolean isInPowderSnow() {
        return livingComponent.isInPowderSnow();
    }

    @Generated
    public void setInPowderSnow(boolean inPowderSnow) {
        livingComponent.setInPowderSnow(inPowderSnow);
    }

    @Generated
    public boolean isFrozen() {
        return livingComponent.isFrozen();
    }

    @Generated
    public int getAirSupplyTicks() {
        return livingComponent.getAirSupplyTicks();
    }

    @Generated
    public void setAirSupplyTicks(int ticks) {
        livingComponent.setAirSupplyTicks(ticks);
    }

    @Generated
    public int getAirSupplyMaxTicks() {
        return livingComponent.getAirSupplyMaxTicks();
    }

    @Generated
    public void setAirSupplyMaxTicks(int maxTicks) {
        livingComponent.setAirSupplyMaxTicks(maxTicks);
    }

    @Generated
    public boolean canBreathe() {
        return livingComponent.canBreathe();
    }

    @Generated
    public Map<EffectType, EffectInstance> getEffects() {
        return livingComponent.getEffects();
    }

    @Generated
    public boolean hasEffect(EffectType effectType) {
        return livingComponent.hasEffect(effectType);
    }

    @Generated
    public int getEffectLevel(EffectType effectType) {
        return livingComponent.getEffectLevel(effectType);
    }

    @Generated
    public boolean addEffect(EffectInstance effect) {
        return livingComponent.addEffect(effect);
    }

    @Generated
    public void removeEffect(EffectType effectType) {
        livingComponent.removeEffect(effectType);
    }

    @Generated
    public void removeAllEffects() {
        livingComponent.removeAllEffects();
    }

    @Generated
    public boolean canApplyEffect(EffectType effectType) {
        return livingComponent.canApplyEffect(effectType);
    }

    @Generated
    public List<ItemStack> getDrops(int looting) {
        return livingComponent.getDrops(looting);
    }

    @Generated
    public int getDropXpAmount() {
        return livingComponent.getDropXpAmount();
    }

    @Generated
    public float getAbsorption() {
        return livingComponent.getAbsorption();
    }

    @Generated
    public void setAbsorption(float absorption) {
        livingComponent.setAbsorption(absorption);
    }

    @Generated
    public float getHealth() {
        return livingComponent.getHealth();
    }

    @Generated
    public void setHealth(float health) {
        livingComponent.setHealth(health);
    }

    @Generated
    public void resetHealth() {
        livingComponent.resetHealth();
    }

    @Generated
    public void kill() {
        livingComponent.kill();
    }

    @Generated
    public float getMaxHealth() {
        return livingComponent.getMaxHealth();
    }

    @Generated
    public void setMaxHealth(float maxHealth) {
        livingComponent.setMaxHealth(maxHealth);
    }
}
