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
import org.teltaria.api.entity.component.EntityEnderCrystalBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;
import org.teltaria.api.entity.interfaces.EntityEnderCrystal;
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

public class EntityEnderCrystalImpl extends EntityImpl implements EntityEnderCrystal {

    private EntityEnderCrystalBaseComponent enderCrystalBaseComponent;

    private EntityLivingComponent livingComponent;

    public EntityEnderCrystalImpl(EntityInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Override
    @Generated
    public boolean isBaseVisible() {
        return enderCrystalBaseComponent.isBaseVisible();
    }

    @Generated
    public void setBaseVisibility(boolean baseVisibility) {
        enderCrystalBaseComponent.setBaseVisibility(baseVisibility);
    }

    @Override
    @Generated
    public EntityType<? extends Entity> getEntityType() {
        return enderCrystalBaseComponent.getEntityType();
    }

    @Override
    @Generated
    public void broadcastState() {
        enderCrystalBaseComponent.broadcastState();
    }

    @Override
    @Generated
    public String getDisplayName() {
        return enderCrystalBaseComponent.getDisplayName();
    }

    @Override
    @Generated
    public void setDisplayName(String displayName) {
        enderCrystalBaseComponent.setDisplayName(displayName);
    }

    @Override
    @Generated
    public String getNameTag() {
        return enderCrystalBaseComponent.getNameTag();
    }

    @Override
    @Generated
    public void setNameTag(String nameTag) {
        enderCrystalBaseComponent.setNameTag(nameTag);
    }

    @Override
    @Generated
    public boolean hasNameTag() {
        return enderCrystalBaseComponent.hasNameTag();
    }

    @Override
    @Generated
    public boolean isNameTagAlwaysShow() {
        return enderCrystalBaseComponent.isNameTagAlwaysShow();
    }

    @Override
    @Generated
    public void setNameTagAlwaysShow(boolean alwaysShow) {
        enderCrystalBaseComponent.setNameTagAlwaysShow(alwaysShow);
    }

    @Override
    @Generated
    public boolean isInvisible() {
        return enderCrystalBaseComponent.isInvisible();
    }

    @Override
    @Generated
    public void setInvisible(boolean invisible) {
        enderCrystalBaseComponent.setInvisible(invisible);
    }

    @Override
    @Generated
    public boolean isImmobile() {
        return enderCrystalBaseComponent.isImmobile();
    }

    @Override
    @Generated
    public void setImmobile(boolean immobile) {
        enderCrystalBaseComponent.setImmobile(immobile);
    }

    @Override
    @Generated
    public double getScale() {
        return enderCrystalBaseComponent.getScale();
    }

    @Override
    @Generated
    public void setScale(double scale) {
        enderCrystalBaseComponent.setScale(scale);
    }

    @Override
    @Generated
    public Location3dc getLastLocation() {
        return enderCrystalBaseComponent.getLastLocation();
    }

    @Override
    @Generated
    public Location3dc getLocation() {
        return enderCrystalBaseComponent.getLocation();
    }

    @Override
    @Generated
    public void setLocationBeforeSpawn(Location3dc location) {
        enderCrystalBaseComponent.setLocationBeforeSpawn(location);
    }

    @Override
    @Generated
    public Dimension getDimension() {
        return enderCrystalBaseComponent.getDimension();
    }

    @Override
    @Generated
    public World getWorld() {
        return enderCrystalBaseComponent.getWorld();
    }

    @Override
    @Generated
    public Scheduler getScheduler() {
        return enderCrystalBaseComponent.getScheduler();
    }

    @Override
    @Generated
    public long getTick() {
        return enderCrystalBaseComponent.getTick();
    }

    @Override
    @Generated
    public EntityState getState() {
        return enderCrystalBaseComponent.getState();
    }

    @Override
    @Generated
    public boolean willBeSpawnedLater() {
        return enderCrystalBaseComponent.willBeSpawnedLater();
    }

    @Override
    @Generated
    public boolean willBeDespawnedLater() {
        return enderCrystalBaseComponent.willBeDespawnedLater();
    }

    @Override
    @Generated
    public boolean isDead() {
        return enderCrystalBaseComponent.isDead();
    }

    @Override
    @Generated
    public boolean isSpawned() {
        return enderCrystalBaseComponent.isSpawned();
    }

    @Override
    @Generated
    public boolean isAlive() {
        return enderCrystalBaseComponent.isAlive();
    }

    @Override
    @Generated
    public boolean isDespawned() {
        return enderCrystalBaseComponent.isDespawned();
    }

    @Override
    @Generated
    public boolean canBeSpawned() {
        return enderCrystalBaseComponent.canBeSpawned();
    }

    @Override
    @Generated
    public int getPortalTicks() {
        return enderCrystalBaseComponent.getPortalTicks();
    }

    @Override
    @Generated
    public void setPortalTicks(int portalTicks) {
        enderCrystalBaseComponent.setPortalTicks(portalTicks);
    }

    @Override
    @Generated
    public int getPortalCooldown() {
        return enderCrystalBaseComponent.getPortalCooldown();
    }

    @Override
    @Generated
    public void setPortalCooldown(int portalCooldown) {
        enderCrystalBaseComponent.setPortalCooldown(portalCooldown);
    }

    @Override
    @Generated
    public boolean isInNetherPortal() {
        return enderCrystalBaseComponent.isInNetherPortal();
    }

    @Override
    @Generated
    public void setInNetherPortal(boolean inNetherPortal) {
        enderCrystalBaseComponent.setInNetherPortal(inNetherPortal);
    }

    @Override
    @Generated
    public boolean teleport(Location3dc location) {
        return enderCrystalBaseComponent.teleport(location);
    }

    @Override
    @Generated
    public boolean teleport(Location3dc location, EntityTeleportEvent.Reason reason) {
        return enderCrystalBaseComponent.teleport(location, reason);
    }

    @Override
    @Generated
    public boolean teleport(Location3ic location) {
        return enderCrystalBaseComponent.teleport(location);
    }

    @Override
    @Generated
    public long getRuntimeId() {
        return enderCrystalBaseComponent.getRuntimeId();
    }

    @Override
    @Generated
    public long getLongId() {
        return enderCrystalBaseComponent.getLongId();
    }

    @Override
    @Generated
    public UUID getUniqueId() {
        return enderCrystalBaseComponent.getUniqueId();
    }

    @Override
    @Generated
    public AABBdc getBaseAABB() {
        return enderCrystalBaseComponent.getBaseAABB();
    }

    @Override
    @Generated
    public AABBdc getAABB() {
        return enderCrystalBaseComponent.getAABB();
    }

    @Override
    @Generated
    public AABBdc getOffsetAABB() {
        return enderCrystalBaseComponent.getOffsetAABB();
    }

    @Override
    @Generated
    public AABBdc getOffsetAABBForCollisionCheck() {
        return enderCrystalBaseComponent.getOffsetAABBForCollisionCheck();
    }

    @Override
    @Generated
    public boolean hasEntityCollision() {
        return enderCrystalBaseComponent.hasEntityCollision();
    }

    @Override
    @Generated
    public void onCollideWithEntity(Entity other) {
        enderCrystalBaseComponent.onCollideWithEntity(other);
    }

    @Override
    @Generated
    public void onInsideBlock(Block block) {
        enderCrystalBaseComponent.onInsideBlock(block);
    }

    @Override
    @Generated
    public void onCollideWithBlock(Block block) {
        enderCrystalBaseComponent.onCollideWithBlock(block);
    }

    @Override
    @Generated
    public void onProjectileHit(EntityProjectile projectile, Vector3dc point) {
        enderCrystalBaseComponent.onProjectileHit(projectile, point);
    }

    @Override
    @Generated
    public Set<WorldViewer> getViewers() {
        return enderCrystalBaseComponent.getViewers();
    }

    @Override
    @Generated
    public void forEachViewers(Consumer<WorldViewer> action) {
        enderCrystalBaseComponent.forEachViewers(action);
    }

    @Override
    @Generated
    public boolean trySetLocation(Location3dc location) {
        return enderCrystalBaseComponent.trySetLocation(location);
    }

    @Override
    @Generated
    public void spawnTo(WorldViewer viewer) {
        enderCrystalBaseComponent.spawnTo(viewer);
    }

    @Override
    @Generated
    public void spawnTo(Collection<? extends WorldViewer> viewers) {
        enderCrystalBaseComponent.spawnTo(viewers);
    }

    @Override
    @Generated
    public void despawnFrom(WorldViewer viewer) {
        enderCrystalBaseComponent.despawnFrom(viewer);
    }

    @Override
    @Generated
    public void despawnFrom(Collection<? extends WorldViewer> viewers) {
        enderCrystalBaseComponent.despawnFrom(viewers);
    }

    @Override
    @Generated
    public void despawnFromAll() {
        enderCrystalBaseComponent.despawnFromAll();
    }

    @Override
    @Generated
    public void remove() {
        enderCrystalBaseComponent.remove();
    }

    @Override
    @Generated
    public void remove(Runnable afterRemove) {
        enderCrystalBaseComponent.remove(afterRemove);
    }

    @Override
    @Generated
    public NbtMap saveNBT() {
        return enderCrystalBaseComponent.saveNBT();
    }

    @Override
    @Generated
    public void loadNBT(NbtMap nbt) {
        enderCrystalBaseComponent.loadNBT(nbt);
    }

    @Override
    @Generated
    public void onSplash() {
        enderCrystalBaseComponent.onSplash();
    }

    @Override
    @Generated
    public double getEyeHeight() {
        return enderCrystalBaseComponent.getEyeHeight();
    }

    @Override
    @Generated
    public boolean isActive() {
        return enderCrystalBaseComponent.isActive();
    }

    @Override
    @Generated
    public boolean isCurrentChunkLoaded() {
        return enderCrystalBaseComponent.isCurrentChunkLoaded();
    }

    @Override
    @Generated
    public boolean isYInRange() {
        return enderCrystalBaseComponent.isYInRange();
    }

    @Override
    @Generated
    public boolean isInWorld() {
        return enderCrystalBaseComponent.isInWorld();
    }

    @Override
    @Generated
    public Chunk getCurrentChunk() {
        return enderCrystalBaseComponent.getCurrentChunk();
    }

    @Override
    @Generated
    public BlockFace getHorizontalFace() {
        return enderCrystalBaseComponent.getHorizontalFace();
    }

    @Override
    @Generated
    public void applyAction(EntityAction action) {
        enderCrystalBaseComponent.applyAction(action);
    }

    @Override
    @Generated
    public void applyAnimation(EntityAnimation animation) {
        enderCrystalBaseComponent.applyAnimation(animation);
    }

    @Override
    @Generated
    public boolean addTag(String tag) {
        return enderCrystalBaseComponent.addTag(tag);
    }

    @Override
    @Generated
    public boolean removeTag(String tag) {
        return enderCrystalBaseComponent.removeTag(tag);
    }

    @Override
    @Generated
    public boolean hasTag(String tag) {
        return enderCrystalBaseComponent.hasTag(tag);
    }

    @Override
    @Generated
    public Set<String> getTags() {
        return enderCrystalBaseComponent.getTags();
    }

    @Override
    @Generated
    public boolean checkBlockCollision() {
        return enderCrystalBaseComponent.checkBlockCollision();
    }

    @Override
    @Generated
    public boolean isEyesInWater() {
        return enderCrystalBaseComponent.isEyesInWater();
    }

    @Override
    @Generated
    public boolean isTouchingWater() {
        return enderCrystalBaseComponent.isTouchingWater();
    }

    @Override
    @Generated
    public boolean isTouchingLava() {
        return enderCrystalBaseComponent.isTouchingLava();
    }

    @Override
    @Generated
    public boolean onInteract(EntityPlayer player, ItemStack itemStack) {
        return enderCrystalBaseComponent.onInteract(player, itemStack);
    }

    @Override
    @Generated
    public boolean isPersistent() {
        return enderCrystalBaseComponent.isPersistent();
    }

    @Override
    @Generated
    public void setPersistent(boolean persistent) {
        enderCrystalBaseComponent.setPersistent(persistent);
    }

    @Override
    @Generated
    public <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> entityPropertyType) {
        return enderCrystalBaseComponent.getPropertyValue(entityPropertyType);
    }

    @Override
    @Generated
    public <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> entityPropertyType, DATATYPE value) {
        enderCrystalBaseComponent.setPropertyValue(entityPropertyType, value);
    }

    @Override
    @Generated
    public Map<EntityPropertyType<?>, Object> getPropertyValues() {
        return enderCrystalBaseComponent.getPropertyValues();
    }

    @Override
    @Generated
    public void attachDebugShape(DebugShape shape) {
        enderCrystalBaseComponent.attachDebugShape(shape);
    }

    @Override
    @Generated
    public Set<DebugShape> getAttachedDebugShapes() {
        return enderCrystalBaseComponent.getAttachedDebugShapes();
    }

    @Override
    @Generated
    public void detachDebugShape(DebugShape shape) {
        enderCrystalBaseComponent.detachDebugShape(shape);
    }

    @Override
    @Generated
    public boolean isValid() {
        return enderCrystalBaseComponent.isValid();
    }

    @Override
    @Generated
    public String getCommandSenderName() {
        return enderCrystalBaseComponent.getCommandSenderName();
    }

    @Override
    @Generated
    public Location3dc getCommandExecuteLocation() {
        return enderCrystalBaseComponent.getCommandExecuteLocation();
    }

    @Override
    @Generated
    public boolean isPlayer() {
        return enderCrystalBaseComponent.isPlayer();
    }

    @Override
    @Generated
    public boolean isEntity() {
        return enderCrystalBaseComponent.isEntity();
    }

    @Override
    @Generated
    public Entity asEntity() {
        return enderCrystalBaseComponent.asEntity();
    }

    @Override
    @Generated
    public EntityPlayer asPlayer() {
        return enderCrystalBaseComponent.asPlayer();
    }

    @Override
    @Generated
    public void sendMessage(String text) {
        enderCrystalBaseComponent.sendMessage(text);
    }

    @Override
    @Generated
    public void sendTranslatable(String tr) {
        enderCrystalBaseComponent.sendTranslatable(tr);
    }

    @Override
    @Generated
    public void sendTranslatable(String tr, Object... args) {
        enderCrystalBaseComponent.sendTranslatable(tr, args);
    }

    @Override
    @Generated
    public void sendCommandOutputs(CommandSender sender, int successCount, List<String> outputs, TrContainer... messages) {
        enderCrystalBaseComponent.sendCommandOutputs(sender, successCount, outputs, messages);
    }

    @Override
    @Generated
    public Tristate hasPermission(String permission) {
        return enderCrystalBaseComponent.hasPermission(permission);
    }

    @Override
    @Generated
    public boolean hasPermissions(Collection<String> permissions) {
        return enderCrystalBaseComponent.hasPermissions(permissions);
    }

    @Override
    @Generated
    public PermissionCalculator getPermissionCalculator() {
        return enderCrystalBaseComponent.getPermissionCalculator();
    }

    @Override
    @Generated
    public void setPermissionCalculator(PermissionCalculator calculator) {
        enderCrystalBaseComponent.setPermissionCalculator(calculator);
    }

    @Override
    @Generated
    public void onPermissionChange() {
        enderCrystalBaseComponent.onPermissionChange();
    }

    @Override
    @Generated
    public PersistentDataContainer getPersistentDataContainer() {
        return enderCrystalBaseComponent.getPersistentDataContainer();
    }

    //region Living component stuff

    @Generated
    public boolean attack(DamageContainer damage, boolean playHurtSound) {
        return livingComponent.attack(damage, playHurtSound);
    }

    @Generated
    public boolean attack(DamageContainer damage) {
        return livingComponent.attack(damage);
    }

    @Generated
    public boolean attack(float damage) {
        return livingComponent.attack(damage);
    }

    @Generated
    public boolean attack(Entity attacker, float damage) {
        return livingComponent.attack(attacker, damage);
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
    public void setAirSupplyTicks(int airSupplyTicks) {
        livingComponent.setAirSupplyTicks(airSupplyTicks);
    }

    @Generated
    public int getAirSupplyMaxTicks() {
        return livingComponent.getAirSupplyMaxTicks();
    }

    @Generated
    public void setAirSupplyMaxTicks(int airSupplyMaxTicks) {
        livingComponent.setAirSupplyMaxTicks(airSupplyMaxTicks);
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
    public boolean addEffect(EffectInstance effectInstance) {
        return livingComponent.addEffect(effectInstance);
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
    public List<ItemStack> getDrops(int lootingLevel) {
        return livingComponent.getDrops(lootingLevel);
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

    //endregion
}
