/*
 * The contract every entity shares, and it extends CommandSender, so any entity can also send
 * commands. It covers type and names, location and dimension, lifecycle state, portals,
 * teleporting, identifiers, bounding boxes and collision callbacks. It also covers viewers with
 * spawning and despawning to them, removal, NBT, tags, typed properties, debug shapes and a
 * persistent data container. Specialised entities extend it with their own base component and mix
 * in the living, physics, projectile, age or potion components.
 */
package org.teltaria.api.entity.component;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import org.teltaria.api.block.data.BlockFace;
import org.teltaria.api.block.dto.Block;
import org.teltaria.api.command.CommandSender;
import org.teltaria.api.component.Component;
import org.teltaria.api.debugshape.DebugShape;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.property.type.EntityPropertyType;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.eventbus.event.entity.EntityTeleportEvent;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.math.location.Location3dc;
import org.teltaria.api.math.location.Location3ic;
import org.teltaria.api.pdc.PersistentDataContainer;
import org.teltaria.api.scheduler.Scheduler;
import org.teltaria.api.world.Dimension;
import org.teltaria.api.world.World;
import org.teltaria.api.world.WorldViewer;
import org.teltaria.api.world.chunk.Chunk;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3dc;
import org.joml.primitives.AABBdc;

/**
 * What every entity is and does: identity, names, location, lifecycle, viewers, collisions, NBT and its hooks.
 */
public interface EntityBaseComponent extends Component, CommandSender {
    /**
     * Typed as any Entity type, so a caller that needs the concrete type keeps the reference
     * returned by createEntity, as the Example does.
     */
    EntityType<? extends Entity> getEntityType();

    void broadcastState();

    String getDisplayName();

    void setDisplayName(String displayName);

    String getNameTag();

    void setNameTag(String nameTag);

    boolean hasNameTag();

    boolean isNameTagAlwaysShow();

    void setNameTagAlwaysShow(boolean nameTagAlwaysShow);

    boolean isInvisible();

    void setInvisible(boolean invisible);

    boolean isImmobile();

    void setImmobile(boolean immobile);

    double getScale();

    void setScale(double scale);

    Location3dc getLastLocation();

    Location3dc getLocation();

    void setLocationBeforeSpawn(Location3dc location);

    Dimension getDimension();

    World getWorld();

    Scheduler getScheduler();

    long getTick();

    /**
     * Returns one of the five EntityState constants; the queries willBeSpawnedLater through
     * isDespawned are named after those constants, and the Example reads getState before and after
     * a tick.
     */
    EntityState getState();

    boolean willBeSpawnedLater();

    boolean willBeDespawnedLater();

    boolean isDead();

    boolean isSpawned();

    boolean isAlive();

    boolean isDespawned();

    boolean canBeSpawned();

    int getPortalTicks();

    void setPortalTicks(int portalTicks);

    int getPortalCooldown();

    void setPortalCooldown(int portalCooldown);

    boolean isInNetherPortal();

    void setInNetherPortal(boolean inNetherPortal);

    /**
     * Three overloads: a double-precision location, the same with a Reason whose only constant is
     * UNKNOWN, and an integer Location3ic.
     */
    boolean teleport(Location3dc location);

    boolean teleport(Location3dc location, EntityTeleportEvent.Reason reason);

    boolean teleport(Location3ic location);

    /**
     * Three separate identifiers, a runtime id, a long id and a UUID; nothing here ties them
     * together.
     */
    long getRuntimeId();

    long getLongId();

    UUID getUniqueId();

    /**
     * Four boxes are returned as AABBdc views, among them an offset box and a separate offset box
     * for collision checks.
     */
    AABBdc getBaseAABB();

    AABBdc getAABB();

    AABBdc getOffsetAABB();

    AABBdc getOffsetAABBForCollisionCheck();

    boolean hasEntityCollision();

    /**
     * Collision and hit callbacks receive the other party: an entity, a Block record of state and
     * position, or a projectile with its hit point.
     */
    void onCollideWithEntity(Entity other);

    void onInsideBlock(Block block);

    void onCollideWithBlock(Block block);

    void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos);

    /**
     * Viewers come as a Set, so a viewer appears once; forEachViewers runs an action on each
     * through a Consumer.
     */
    Set<WorldViewer> getViewers();

    void forEachViewers(Consumer<WorldViewer> action);

    boolean trySetLocation(Location3dc location);

    /**
     * spawnTo and despawnFrom each take one viewer or a collection, and despawnFromAll reaches
     * every viewer without an argument.
     */
    void spawnTo(WorldViewer viewer);

    void spawnTo(Collection<? extends WorldViewer> viewers);

    void despawnFrom(WorldViewer viewer);

    void despawnFrom(Collection<? extends WorldViewer> viewers);

    void despawnFromAll();

    void remove();

    void remove(Runnable callback);

    /**
     * The NbtMap from saveNBT has the shape that loadNBT reads, and it is the kind of map an
     * EntityInitInfo can carry.
     */
    NbtMap saveNBT();

    void loadNBT(NbtMap nbt);

    void onSplash();

    double getEyeHeight();

    boolean isActive();

    boolean isCurrentChunkLoaded();

    boolean isYInRange();

    boolean isInWorld();

    Chunk getCurrentChunk();

    BlockFace getHorizontalFace();

    void applyAction(EntityAction action);

    void applyAnimation(EntityAnimation animation);

    /**
     * Tags are strings; getTags returns a Set, so one tag is held at most once.
     */
    boolean addTag(String tag);

    boolean removeTag(String tag);

    boolean hasTag(String tag);

    Set<String> getTags();

    boolean checkBlockCollision();

    boolean isEyesInWater();

    boolean isTouchingWater();

    boolean isTouchingLava();

    boolean onInteract(EntityPlayer player, ItemStack item);

    boolean isPersistent();

    void setPersistent(boolean persistent);

    <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> propertyType);

    <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> propertyType, DATATYPE value);

    /**
     * Keyed by EntityPropertyType with Object values, so this view drops the DATATYPE typing that
     * getPropertyValue and setPropertyValue keep.
     */
    Map<EntityPropertyType<?>, Object> getPropertyValues();

    void attachDebugShape(DebugShape shape);

    /**
     * DebugShape is a record, so two shapes at equal positions are equal, and this Set holds them
     * as one entry.
     */
    Set<DebugShape> getAttachedDebugShapes();

    void detachDebugShape(DebugShape shape);

    boolean isValid();

    PersistentDataContainer getPersistentDataContainer();
}
