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
import org.teltaria.api.entity.component.EntityLightningBoltBaseComponent;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.interfaces.EntityLightningBolt;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.property.type.EntityPropertyType;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.eventbus.event.entity.EntityTeleportEvent;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.math.location.Location3dc;
import org.teltaria.api.math.location.Location3ic;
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
import org.joml.Vector3dc;
import org.joml.primitives.AABBdc;

public class EntityLightningBoltImpl extends EntityImpl implements EntityLightningBolt {

    private EntityLightningBoltBaseComponent baseComponent;

    public EntityLightningBoltImpl(EntityInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Generated
    public boolean isEffect() {
        return baseComponent.isEffect();
    }

    @Generated
    public void setEffect(boolean effect) {
        baseComponent.setEffect(effect);
    }

    @Generated
    @Override
    public EntityType<? extends Entity> getEntityType() {
        return baseComponent.getEntityType();
    }

    @Generated
    @Override
    public void broadcastState() {
        baseComponent.broadcastState();
    }

    @Generated
    @Override
    public String getDisplayName() {
        return baseComponent.getDisplayName();
    }

    @Generated
    @Override
    public void setDisplayName(String displayName) {
        baseComponent.setDisplayName(displayName);
    }

    @Generated
    @Override
    public String getNameTag() {
        return baseComponent.getNameTag();
    }

    @Generated
    @Override
    public void setNameTag(String nameTag) {
        baseComponent.setNameTag(nameTag);
    }

    @Generated
    @Override
    public boolean hasNameTag() {
        return baseComponent.hasNameTag();
    }

    @Generated
    @Override
    public boolean isNameTagAlwaysShow() {
        return baseComponent.isNameTagAlwaysShow();
    }

    @Generated
    @Override
    public void setNameTagAlwaysShow(boolean alwaysShow) {
        baseComponent.setNameTagAlwaysShow(alwaysShow);
    }

    @Generated
    @Override
    public boolean isInvisible() {
        return baseComponent.isInvisible();
    }

    @Generated
    @Override
    public void setInvisible(boolean invisible) {
        baseComponent.setInvisible(invisible);
    }

    @Generated
    @Override
    public boolean isImmobile() {
        return baseComponent.isImmobile();
    }

    @Generated
    @Override
    public void setImmobile(boolean immobile) {
        baseComponent.setImmobile(immobile);
    }

    @Generated
    @Override
    public double getScale() {
        return baseComponent.getScale();
    }

    @Generated
    @Override
    public void setScale(double scale) {
        baseComponent.setScale(scale);
    }

    @Generated
    @Override
    public Location3dc getLastLocation() {
        return baseComponent.getLastLocation();
    }

    @Generated
    @Override
    public Location3dc getLocation() {
        return baseComponent.getLocation();
    }

    @Generated
    @Override
    public void setLocationBeforeSpawn(Location3dc location) {
        baseComponent.setLocationBeforeSpawn(location);
    }

    @Generated
    @Override
    public Dimension getDimension() {
        return baseComponent.getDimension();
    }

    @Generated
    @Override
    public World getWorld() {
        return baseComponent.getWorld();
    }

    @Generated
    @Override
    public Scheduler getScheduler() {
        return baseComponent.getScheduler();
    }

    @Generated
    @Override
    public long getTick() {
        return baseComponent.getTick();
    }

    @Generated
    @Override
    public EntityState getState() {
        return baseComponent.getState();
    }

    @Generated
    @Override
    public boolean willBeSpawnedLater() {
        return baseComponent.willBeSpawnedLater();
    }

    @Generated
    @Override
    public boolean willBeDespawnedLater() {
        return baseComponent.willBeDespawnedLater();
    }

    @Generated
    @Override
    public boolean isDead() {
        return baseComponent.isDead();
    }

    @Generated
    @Override
    public boolean isSpawned() {
        return baseComponent.isSpawned();
    }

    @Generated
    @Override
    public boolean isAlive() {
        return baseComponent.isAlive();
    }

    @Generated
    @Override
    public boolean isDespawned() {
        return baseComponent.isDespawned();
    }

    @Generated
    @Override
    public boolean canBeSpawned() {
        return baseComponent.canBeSpawned();
    }

    @Generated
    @Override
    public int getPortalTicks() {
        return baseComponent.getPortalTicks();
    }

    @Generated
    @Override
    public void setPortalTicks(int portalTicks) {
        baseComponent.setPortalTicks(portalTicks);
    }

    @Generated
    @Override
    public int getPortalCooldown() {
        return baseComponent.getPortalCooldown();
    }

    @Generated
    @Override
    public void setPortalCooldown(int portalCooldown) {
        baseComponent.setPortalCooldown(portalCooldown);
    }

    @Generated
    @Override
    public boolean isInNetherPortal() {
        return baseComponent.isInNetherPortal();
    }

    @Generated
    @Override
    public void setInNetherPortal(boolean inNetherPortal) {
        baseComponent.setInNetherPortal(inNetherPortal);
    }

    @Generated
    @Override
    public boolean teleport(Location3dc location) {
        return baseComponent.teleport(location);
    }

    @Generated
    @Override
    public boolean teleport(Location3dc location, EntityTeleportEvent.Reason reason) {
        return baseComponent.teleport(location, reason);
    }

    @Generated
    @Override
    public boolean teleport(Location3ic location) {
        return baseComponent.teleport(location);
    }

    @Generated
    @Override
    public long getRuntimeId() {
        return baseComponent.getRuntimeId();
    }

    @Generated
    @Override
    public long getLongId() {
        return baseComponent.getLongId();
    }

    @Generated
    @Override
    public UUID getUniqueId() {
        return baseComponent.getUniqueId();
    }

    @Generated
    @Override
    public AABBdc getBaseAABB() {
        return baseComponent.getBaseAABB();
    }

    @Generated
    @Override
    public AABBdc getAABB() {
        return baseComponent.getAABB();
    }

    @Generated
    @Override
    public AABBdc getOffsetAABB() {
        return baseComponent.getOffsetAABB();
    }

    @Generated
    @Override
    public AABBdc getOffsetAABBForCollisionCheck() {
        return baseComponent.getOffsetAABBForCollisionCheck();
    }

    @Generated
    @Override
    public boolean hasEntityCollision() {
        return baseComponent.hasEntityCollision();
    }

    @Generated
    @Override
    public void onCollideWithEntity(Entity other) {
        baseComponent.onCollideWithEntity(other);
    }

    @Generated
    @Override
    public void onInsideBlock(Block block) {
        baseComponent.onInsideBlock(block);
    }

    @Generated
    @Override
    public void onCollideWithBlock(Block block) {
        baseComponent.onCollideWithBlock(block);
    }

    @Generated
    @Override
    public void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos) {
        baseComponent.onProjectileHit(projectile, hitPos);
    }

    @Generated
    @Override
    public Set<WorldViewer> getViewers() {
        return baseComponent.getViewers();
    }

    @Generated
    @Override
    public void forEachViewers(Consumer<WorldViewer> consumer) {
        baseComponent.forEachViewers(consumer);
    }

    @Generated
    @Override
    public boolean trySetLocation(Location3dc location) {
        return baseComponent.trySetLocation(location);
    }

    @Generated
    @Override
    public void spawnTo(WorldViewer viewer) {
        baseComponent.spawnTo(viewer);
    }

    @Generated
    @Override
    public void spawnTo(Collection<? extends WorldViewer> viewers) {
        baseComponent.spawnTo(viewers);
    }

    @Generated
    @Override
    public void despawnFrom(WorldViewer viewer) {
        baseComponent.despawnFrom(viewer);
    }

    @Generated
    @Override
    public void despawnFrom(Collection<? extends WorldViewer> viewers) {
        baseComponent.despawnFrom(viewers);
    }

    @Generated
    @Override
    public void despawnFromAll() {
        baseComponent.despawnFromAll();
    }

    @Generated
    @Override
    public void remove() {
        baseComponent.remove();
    }

    @Generated
    @Override
    public void remove(Runnable callback) {
        baseComponent.remove(callback);
    }

    @Generated
    @Override
    public NbtMap saveNBT() {
        return baseComponent.saveNBT();
    }

    @Generated
    @Override
    public void loadNBT(NbtMap nbt) {
        baseComponent.loadNBT(nbt);
    }

    @Generated
    @Override
    public void onSplash() {
        baseComponent.onSplash();
    }

    @Generated
    @Override
    public double getEyeHeight() {
        return baseComponent.getEyeHeight();
    }

    @Generated
    @Override
    public boolean isActive() {
        return baseComponent.isActive();
    }

    @Generated
    @Override
    public boolean isCurrentChunkLoaded() {
        return baseComponent.isCurrentChunkLoaded();
    }

    @Generated
    @Override
    public boolean isYInRange() {
        return baseComponent.isYInRange();
    }

    @Generated
    @Override
    public boolean isInWorld() {
        return baseComponent.isInWorld();
    }

    @Generated
    @Override
    public Chunk getCurrentChunk() {
        return baseComponent.getCurrentChunk();
    }

    @Generated
    @Override
    public BlockFace getHorizontalFace() {
        return baseComponent.getHorizontalFace();
    }

    @Generated
    @Override
    public void applyAction(EntityAction action) {
        baseComponent.applyAction(action);
    }

    @Generated
    @Override
    public void applyAnimation(EntityAnimation animation) {
        baseComponent.applyAnimation(animation);
    }

    @Generated
    @Override
    public boolean addTag(String tag) {
        return baseComponent.addTag(tag);
    }

    @Generated
    @Override
    public boolean removeTag(String tag) {
        return baseComponent.removeTag(tag);
    }

    @Generated
    @Override
    public boolean hasTag(String tag) {
        return baseComponent.hasTag(tag);
    }

    @Generated
    @Override
    public Set<String> getTags() {
        return baseComponent.getTags();
    }

    @Generated
    @Override
    public boolean checkBlockCollision() {
        return baseComponent.checkBlockCollision();
    }

    @Generated
    @Override
    public boolean isEyesInWater() {
        return baseComponent.isEyesInWater();
    }

    @Generated
    @Override
    public boolean isTouchingWater() {
        return baseComponent.isTouchingWater();
    }

    @Generated
    @Override
    public boolean isTouchingLava() {
        return baseComponent.isTouchingLava();
    }

    @Generated
    @Override
    public boolean onInteract(EntityPlayer player, ItemStack itemStack) {
        return baseComponent.onInteract(player, itemStack);
    }

    @Generated
    @Override
    public boolean isPersistent() {
        return baseComponent.isPersistent();
    }

    @Generated
    @Override
    public void setPersistent(boolean persistent) {
        baseComponent.setPersistent(persistent);
    }

    @Generated
    @Override
    public <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> type) {
        return baseComponent.getPropertyValue(type);
    }

    @Generated
    @Override
    public <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> type, DATATYPE value) {
        baseComponent.setPropertyValue(type, value);
    }

    @Generated
    @Override
    public Map<EntityPropertyType<?>, Object> getPropertyValues() {
        return baseComponent.getPropertyValues();
    }

    @Generated
    @Override
    public void attachDebugShape(DebugShape shape) {
        baseComponent.attachDebugShape(shape);
    }

    @Generated
    @Override
    public Set<DebugShape> getAttachedDebugShapes() {
        return baseComponent.getAttachedDebugShapes();
    }

    @Generated
    @Override
    public void detachDebugShape(DebugShape shape) {
        baseComponent.detachDebugShape(shape);
    }

    @Generated
    @Override
    public boolean isValid() {
        return baseComponent.isValid();
    }

    @Generated
    @Override
    public String getCommandSenderName() {
        return baseComponent.getCommandSenderName();
    }

    @Generated
    @Override
    public Location3dc getCommandExecuteLocation() {
        return baseComponent.getCommandExecuteLocation();
    }

    @Generated
    @Override
    public boolean isPlayer() {
        return baseComponent.isPlayer();
    }

    @Generated
    @Override
    public boolean isEntity() {
        return baseComponent.isEntity();
    }

    @Generated
    @Override
    public Entity asEntity() {
        return baseComponent.asEntity();
    }

    @Generated
    @Override
    public EntityPlayer asPlayer() {
        return baseComponent.asPlayer();
    }

    @Generated
    @Override
    public void sendMessage(String message) {
        baseComponent.sendMessage(message);
    }

    @Generated
    @Override
    public void sendTranslatable(String translatable) {
        baseComponent.sendTranslatable(translatable);
    }

    @Generated
    @Override
    public void sendTranslatable(String key, Object... args) {
        baseComponent.sendTranslatable(key, args);
    }

    @Generated
    @Override
    public void sendCommandOutputs(CommandSender sender, int count, List<String> outputs, TrContainer... containers) {
        baseComponent.sendCommandOutputs(sender, count, outputs, containers);
    }

    @Generated
    @Override
    public Tristate hasPermission(String permission) {
        return baseComponent.hasPermission(permission);
    }

    @Generated
    @Override
    public boolean hasPermissions(Collection<String> permissions) {
        return baseComponent.hasPermissions(permissions);
    }

    @Generated
    @Override
    public PermissionCalculator getPermissionCalculator() {
        return baseComponent.getPermissionCalculator();
    }

    @Generated
    @Override
    public void setPermissionCalculator(PermissionCalculator calculator) {
        baseComponent.setPermissionCalculator(calculator);
    }

    @Generated
    @Override
    public void onPermissionChange() {
        baseComponent.onPermissionChange();
    }

    @Generated
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return baseComponent.getPersistentDataContainer();
    }
}
