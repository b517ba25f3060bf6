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
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.api.entity.component.EntityThrownTridentBaseComponent;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.interfaces.EntityThrownTrident;
import org.teltaria.api.entity.property.type.EntityPropertyType;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.eventbus.event.entity.EntityTeleportEvent;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.interfaces.ItemTridentStack;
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

public class EntityThrownTridentImpl extends EntityImpl implements EntityThrownTrident {

    private EntityThrownTridentBaseComponent tridentBaseComponent;
    private EntityProjectileComponent projectileComponent;
    private EntityPhysicsComponent physicsComponent;
    private EntityAgeComponent ageComponent;

    public EntityThrownTridentImpl(EntityInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Override
    @Generated
    public ItemTridentStack getTridentItem() {
        return tridentBaseComponent.getTridentItem();
    }

    @Override
    @Generated
    public void setTridentItem(ItemTridentStack tridentItem) {
        tridentBaseComponent.setTridentItem(tridentItem);
    }

    @Generated
    public int getFavoredSlot() {
        return tridentBaseComponent.getFavoredSlot();
    }

    @Override
    @Generated
    public void setFavoredSlot(int favoredSlot) {
        tridentBaseComponent.setFavoredSlot(favoredSlot);
    }

    @Generated
    public int getLoyaltyLevel() {
        return tridentBaseComponent.getLoyaltyLevel();
    }

    @Generated
    public int getImpalingLevel() {
        return tridentBaseComponent.getImpalingLevel();
    }

    @Generated
    public boolean hasChanneling() {
        return tridentBaseComponent.hasChanneling();
    }

    @Override
    @Generated
    public boolean isReturning() {
        return tridentBaseComponent.isReturning();
    }

    @Generated
    public void setReturning(boolean returning) {
        tridentBaseComponent.setReturning(returning);
    }

    @Override
    @Generated
    public EntityType<? extends Entity> getEntityType() {
        return tridentBaseComponent.getEntityType();
    }

    @Override
    @Generated
    public void broadcastState() {
        tridentBaseComponent.broadcastState();
    }

    @Override
    @Generated
    public String getDisplayName() {
        return tridentBaseComponent.getDisplayName();
    }

    @Override
    @Generated
    public void setDisplayName(String displayName) {
        tridentBaseComponent.setDisplayName(displayName);
    }

    @Override
    @Generated
    public String getNameTag() {
        return tridentBaseComponent.getNameTag();
    }

    @Override
    @Generated
    public void setNameTag(String nameTag) {
        tridentBaseComponent.setNameTag(nameTag);
    }

    @Override
    @Generated
    public boolean hasNameTag() {
        return tridentBaseComponent.hasNameTag();
    }

    @Override
    @Generated
    public boolean isNameTagAlwaysShow() {
        return tridentBaseComponent.isNameTagAlwaysShow();
    }

    @Override
    @Generated
    public void setNameTagAlwaysShow(boolean alwaysShow) {
        tridentBaseComponent.setNameTagAlwaysShow(alwaysShow);
    }

    @Override
    @Generated
    public boolean isInvisible() {
        return tridentBaseComponent.isInvisible();
    }

    @Override
    @Generated
    public void setInvisible(boolean invisible) {
        tridentBaseComponent.setInvisible(invisible);
    }

    @Override
    @Generated
    public boolean isImmobile() {
        return tridentBaseComponent.isImmobile();
    }

    @Override
    @Generated
    public void setImmobile(boolean immobile) {
        tridentBaseComponent.setImmobile(immobile);
    }

    @Override
    @Generated
    public double getScale() {
        return tridentBaseComponent.getScale();
    }

    @Override
    @Generated
    public void setScale(double scale) {
        tridentBaseComponent.setScale(scale);
    }

    @Override
    @Generated
    public Location3dc getLastLocation() {
        return tridentBaseComponent.getLastLocation();
    }

    @Override
    @Generated
    public Location3dc getLocation() {
        return tridentBaseComponent.getLocation();
    }

    @Override
    @Generated
    public void setLocationBeforeSpawn(Location3dc location) {
        tridentBaseComponent.setLocationBeforeSpawn(location);
    }

    @Override
    @Generated
    public Dimension getDimension() {
        return tridentBaseComponent.getDimension();
    }

    @Override
    @Generated
    public World getWorld() {
        return tridentBaseComponent.getWorld();
    }

    @Override
    @Generated
    public Scheduler getScheduler() {
        return tridentBaseComponent.getScheduler();
    }

    @Override
    @Generated
    public long getTick() {
        return tridentBaseComponent.getTick();
    }

    @Override
    @Generated
    public EntityState getState() {
        return tridentBaseComponent.getState();
    }

    @Override
    @Generated
    public boolean willBeSpawnedLater() {
        return tridentBaseComponent.willBeSpawnedLater();
    }

    @Override
    @Generated
    public boolean willBeDespawnedLater() {
        return tridentBaseComponent.willBeDespawnedLater();
    }

    @Override
    @Generated
    public boolean isDead() {
        return tridentBaseComponent.isDead();
    }

    @Override
    @Generated
    public boolean isSpawned() {
        return tridentBaseComponent.isSpawned();
    }

    @Override
    @Generated
    public boolean isAlive() {
        return tridentBaseComponent.isAlive();
    }

    @Override
    @Generated
    public boolean isDespawned() {
        return tridentBaseComponent.isDespawned();
    }

    @Override
    @Generated
    public boolean canBeSpawned() {
        return tridentBaseComponent.canBeSpawned();
    }

    @Override
    @Generated
    public int getPortalTicks() {
        return tridentBaseComponent.getPortalTicks();
    }

    @Override
    @Generated
    public void setPortalTicks(int portalTicks) {
        tridentBaseComponent.setPortalTicks(portalTicks);
    }

    @Override
    @Generated
    public int getPortalCooldown() {
        return tridentBaseComponent.getPortalCooldown();
    }

    @Override
    @Generated
    public void setPortalCooldown(int portalCooldown) {
        tridentBaseComponent.setPortalCooldown(portalCooldown);
    }

    @Override
    @Generated
    public boolean isInNetherPortal() {
        return tridentBaseComponent.isInNetherPortal();
    }

    @Override
    @Generated
    public void setInNetherPortal(boolean inNetherPortal) {
        tridentBaseComponent.setInNetherPortal(inNetherPortal);
    }

    @Override
    @Generated
    public boolean teleport(Location3dc location) {
        return tridentBaseComponent.teleport(location);
    }

    @Override
    @Generated
    public boolean teleport(Location3dc location, EntityTeleportEvent.Reason reason) {
        return tridentBaseComponent.teleport(location, reason);
    }

    @Override
    @Generated
    public boolean teleport(Location3ic location) {
        return tridentBaseComponent.teleport(location);
    }

    @Override
    @Generated
    public long getRuntimeId() {
        return tridentBaseComponent.getRuntimeId();
    }

    @Override
    @Generated
    public long getLongId() {
        return tridentBaseComponent.getLongId();
    }

    @Override
    @Generated
    public UUID getUniqueId() {
        return tridentBaseComponent.getUniqueId();
    }

    @Override
    @Generated
    public AABBdc getBaseAABB() {
        return tridentBaseComponent.getBaseAABB();
    }

    @Override
    @Generated
    public AABBdc getAABB() {
        return tridentBaseComponent.getAABB();
    }

    @Override
    @Generated
    public AABBdc getOffsetAABB() {
        return tridentBaseComponent.getOffsetAABB();
    }

    @Override
    @Generated
    public AABBdc getOffsetAABBForCollisionCheck() {
        return tridentBaseComponent.getOffsetAABBForCollisionCheck();
    }

    @Override
    @Generated
    public boolean hasEntityCollision() {
        return tridentBaseComponent.hasEntityCollision();
    }

    @Override
    @Generated
    public void onCollideWithEntity(Entity other) {
        tridentBaseComponent.onCollideWithEntity(other);
    }

    @Override
    @Generated
    public void onInsideBlock(Block block) {
        tridentBaseComponent.onInsideBlock(block);
    }

    @Override
    @Generated
    public void onCollideWithBlock(Block block) {
        tridentBaseComponent.onCollideWithBlock(block);
    }

    @Override
    @Generated
    public void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos) {
        tridentBaseComponent.onProjectileHit(projectile, hitPos);
    }

    @Override
    @Generated
    public Set<WorldViewer> getViewers() {
        return tridentBaseComponent.getViewers();
    }

    @Override
    @Generated
    public void forEachViewers(Consumer<WorldViewer> consumer) {
        tridentBaseComponent.forEachViewers(consumer);
    }

    @Override
    @Generated
    public boolean trySetLocation(Location3dc location) {
        return tridentBaseComponent.trySetLocation(location);
    }

    @Override
    @Generated
    public void spawnTo(WorldViewer viewer) {
        tridentBaseComponent.spawnTo(viewer);
    }

    @Override
    @Generated
    public void spawnTo(Collection<? extends WorldViewer> viewers) {
        tridentBaseComponent.spawnTo(viewers);
    }

    @Override
    @Generated
    public void despawnFrom(WorldViewer viewer) {
        tridentBaseComponent.despawnFrom(viewer);
    }

    @Override
    @Generated
    public void despawnFrom(Collection<? extends WorldViewer> viewers) {
        tridentBaseComponent.despawnFrom(viewers);
    }

    @Override
    @Generated
    public void despawnFromAll() {
        tridentBaseComponent.despawnFromAll();
    }

    @Override
    @Generated
    public void remove() {
        tridentBaseComponent.remove();
    }

    @Override
    @Generated
    public void remove(Runnable callback) {
        tridentBaseComponent.remove(callback);
    }

    @Override
    @Generated
    public NbtMap saveNBT() {
        return tridentBaseComponent.saveNBT();
    }

    @Override
    @Generated
    public void loadNBT(NbtMap nbt) {
        tridentBaseComponent.loadNBT(nbt);
    }

    @Override
    @Generated
    public void onSplash() {
        tridentBaseComponent.onSplash();
    }

    @Override
    @Generated
    public double getEyeHeight() {
        return tridentBaseComponent.getEyeHeight();
    }

    @Override
    @Generated
    public boolean isActive() {
        return tridentBaseComponent.isActive();
    }

    @Override
    @Generated
    public boolean isCurrentChunkLoaded() {
        return tridentBaseComponent.isCurrentChunkLoaded();
    }

    @Override
    @Generated
    public boolean isYInRange() {
        return tridentBaseComponent.isYInRange();
    }

    @Override
    @Generated
    public boolean isInWorld() {
        return tridentBaseComponent.isInWorld();
    }

    @Override
    @Generated
    public Chunk getCurrentChunk() {
        return tridentBaseComponent.getCurrentChunk();
    }

    @Override
    @Generated
    public BlockFace getHorizontalFace() {
        return tridentBaseComponent.getHorizontalFace();
    }

    @Override
    @Generated
    public void applyAction(EntityAction action) {
        tridentBaseComponent.applyAction(action);
    }

    @Override
    @Generated
    public void applyAnimation(EntityAnimation animation) {
        tridentBaseComponent.applyAnimation(animation);
    }

    @Override
    @Generated
    public boolean addTag(String tag) {
        return tridentBaseComponent.addTag(tag);
    }

    @Override
    @Generated
    public boolean removeTag(String tag) {
        return tridentBaseComponent.removeTag(tag);
    }

    @Override
    @Generated
    public boolean hasTag(String tag) {
        return tridentBaseComponent.hasTag(tag);
    }

    @Override
    @Generated
    public Set<String> getTags() {
        return tridentBaseComponent.getTags();
    }

    @Override
    @Generated
    public boolean checkBlockCollision() {
        return tridentBaseComponent.checkBlockCollision();
    }

    @Override
    @Generated
    public boolean isEyesInWater() {
        return tridentBaseComponent.isEyesInWater();
    }

    @Override
    @Generated
    public boolean isTouchingWater() {
        return tridentBaseComponent.isTouchingWater();
    }

    @Override
    @Generated
    public boolean isTouchingLava() {
        return tridentBaseComponent.isTouchingLava();
    }

    @Override
    @Generated
    public boolean onInteract(EntityPlayer player, ItemStack itemStack) {
        return tridentBaseComponent.onInteract(player, itemStack);
    }

    @Override
    @Generated
    public boolean isPersistent() {
        return tridentBaseComponent.isPersistent();
    }

    @Override
    @Generated
    public void setPersistent(boolean persistent) {
        tridentBaseComponent.setPersistent(persistent);
    }

    @Override
    @Generated
    public <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> propertyType) {
        return tridentBaseComponent.getPropertyValue(propertyType);
    }

    @Override
    @Generated
    public <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> propertyType, DATATYPE value) {
        tridentBaseComponent.setPropertyValue(propertyType, value);
    }

    @Override
    @Generated
    public Map<EntityPropertyType<?>, Object> getPropertyValues() {
        return tridentBaseComponent.getPropertyValues();
    }

    @Override
    @Generated
    public void attachDebugShape(DebugShape shape) {
        tridentBaseComponent.attachDebugShape(shape);
    }

    @Override
    @Generated
    public Set<DebugShape> getAttachedDebugShapes() {
        return tridentBaseComponent.getAttachedDebugShapes();
    }

    @Override
    @Generated
    public void detachDebugShape(DebugShape shape) {
        tridentBaseComponent.detachDebugShape(shape);
    }

    @Override
    @Generated
    public boolean isValid() {
        return tridentBaseComponent.isValid();
    }

    @Override
    @Generated
    public String getCommandSenderName() {
        return tridentBaseComponent.getCommandSenderName();
    }

    @Override
    @Generated
    public Location3dc getCommandExecuteLocation() {
        return tridentBaseComponent.getCommandExecuteLocation();
    }

    @Override
    @Generated
    public boolean isPlayer() {
        return tridentBaseComponent.isPlayer();
    }

    @Override
    @Generated
    public boolean isEntity() {
        return tridentBaseComponent.isEntity();
    }

    @Override
    @Generated
    public Entity asEntity() {
        return tridentBaseComponent.asEntity();
    }

    @Override
    @Generated
    public EntityPlayer asPlayer() {
        return tridentBaseComponent.asPlayer();
    }

    @Override
    @Generated
    public void sendMessage(String message) {
        tridentBaseComponent.sendMessage(message);
    }

    @Override
    @Generated
    public void sendTranslatable(String translatable) {
        tridentBaseComponent.sendTranslatable(translatable);
    }

    @Override
    @Generated
    public void sendTranslatable(String key, Object... args) {
        tridentBaseComponent.sendTranslatable(key, args);
    }

    @Override
    @Generated
    public void sendCommandOutputs(CommandSender sender, int successCount, List<String> outputs, TrContainer... containers) {
        tridentBaseComponent.sendCommandOutputs(sender, successCount, outputs, containers);
    }

    @Override
    @Generated
    public Tristate hasPermission(String permission) {
        return tridentBaseComponent.hasPermission(permission);
    }

    @Override
    @Generated
    public boolean hasPermissions(Collection<String> permissions) {
        return tridentBaseComponent.hasPermissions(permissions);
    }

    @Override
    @Generated
    public PermissionCalculator getPermissionCalculator() {
        return tridentBaseComponent.getPermissionCalculator();
    }

    @Override
    @Generated
    public void setPermissionCalculator(PermissionCalculator permissionCalculator) {
        tridentBaseComponent.setPermissionCalculator(permissionCalculator);
    }

    @Override
    @Generated
    public void onPermissionChange() {
        tridentBaseComponent.onPermissionChange();
    }

    @Override
    @Generated
    public PersistentDataContainer getPersistentDataContainer() {
        return tridentBaseComponent.getPersistentDataContainer();
    }

    @Override
    @Generated
    public Entity getShooter() {
        return projectileComponent.getShooter();
    }

    @Override
    @Generated
    public void setShooter(Entity entity) {
        projectileComponent.setShooter(entity);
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

    @Override
    @Generated
    public Vector3dc getMotion() {
        return physicsComponent.getMotion();
    }

    @Override
    @Generated
    public boolean setMotion(Vector3dc motion) {
        return physicsComponent.setMotion(motion);
    }

    @Generated
    public Vector3dc getLastMotion() {
        return physicsComponent.getLastMotion();
    }

    @Generated
    public void setMotion(double mx, double my, double mz) {
        physicsComponent.setMotion(mx, my, mz);
    }

    @Generated
    public void addMotion(Vector3dc add) {
        physicsComponent.addMotion(add);
    }

    @Generated
    public void addMotion(double mx, double my, double mz) {
        physicsComponent.addMotion(mx, my, mz);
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
    public void knockback(Vector3dc knockbackSource) {
        physicsComponent.knockback(knockbackSource);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback) {
        physicsComponent.knockback(knockbackSource, knockback);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical) {
        physicsComponent.knockback(knockbackSource, knockback, knockbackVertical);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical, Vector3dc knockbackAdditional) {
        physicsComponent.knockback(knockbackSource, knockback, knockbackVertical, knockbackAdditional);
    }

    @Generated
    public void knockback(Vector3dc knockbackSource, double knockback, double knockbackVertical, Vector3dc knockbackAdditional, boolean verticalLimit) {
        physicsComponent.knockback(knockbackSource, knockback, knockbackVertical, knockbackAdditional, verticalLimit);
    }

    @Generated
    public float getKnockbackResistance() {
        return physicsComponent.getKnockbackResistance();
    }

    @Generated
    public void setKnockbackResistance(float knockbackResistance) {
        physicsComponent.setKnockbackResistance(knockbackResistance);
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
}
