/*
 * Holds an entity's identity, location, display state, viewers, tags, property values and saved
 * data, and drives its lifecycle from tick. The owning EntityImpl is injected into thisEntity
 * after construction. Most methods report to the entity's viewers: each display setter broadcasts
 * the new state, while spawnTo and despawnFrom keep the viewer set in step with what clients have
 * been sent. Movement goes through trySetLocation within a dimension or teleport across
 * dimensions, and both keep the previous location in lastLocation. saveNBT and loadNBT also carry
 * every other NbtComponent on the entity.
 */
package org.teltaria.server.entity.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.logging.Logger;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.block.data.BlockFace;
import org.teltaria.api.block.dto.Block;
import org.teltaria.api.command.CommandSender;
import org.teltaria.api.component.Component;
import org.teltaria.api.debugshape.DebugShape;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.component.EntityBaseComponent;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.property.type.EntityPropertyType;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.eventbus.event.entity.EntityTeleportEvent;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.api.math.location.Location3dc;
import org.teltaria.api.math.location.Location3ic;
import org.teltaria.api.math.position.Position3i;
import org.teltaria.api.message.TrContainer;
import org.teltaria.api.permission.PermissionCalculator;
import org.teltaria.api.permission.Tristate;
import org.teltaria.api.scheduler.Scheduler;
import org.teltaria.api.world.Dimension;
import org.teltaria.api.world.World;
import org.teltaria.api.world.WorldViewer;
import org.teltaria.api.world.chunk.Chunk;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.teltaria.server.component.TickableComponent;
import org.teltaria.server.entity.impl.EntityImpl;
import org.teltaria.server.pdc.PersistentDataContainerImpl;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;
import org.cloudburstmc.nbt.NbtType;
import org.joml.Vector3dc;
import org.joml.primitives.AABBd;

/**
 * What every entity is and does. Lifecycle: DESPAWNED -> (dimension.addEntity) SPAWNED_NEXT_TICK -> (tick) SPAWNED,
 * shown to the dimension's players -> (remove) DESPAWNED_NEXT_TICK or (kill) DEAD -> (tick) DESPAWNED, hidden and out of
 * its dimension, remove callbacks run. Hooks do nothing here; entity-specific base components extend this class.
 */
public class EntityBaseComponentImpl implements EntityBaseComponent, TickableComponent {

    private static final Logger LOG = Logger.getLogger("Server");
    /**
     * Shared by every entity and starting at 1; getAndIncrement gives each new instance a distinct
     * runtime id, even when entities are created on several threads.
     */
    private static final AtomicLong NEXT_RUNTIME_ID = new AtomicLong(1);
    /**
     * Eye height is this share of the scaled box height; a height of 1.8 at scale 1 gives 1.53.
     */
    private static final double EYE_HEIGHT_FACTOR = 0.85;

    /**
     * Set by ComponentInjector after construction, so it is still null inside the constructor.
     */
    @Dependency
    protected EntityImpl thisEntity;

    @Getter
    private final EntityType<? extends Entity> entityType;
    @Getter
    private final long runtimeId = NEXT_RUNTIME_ID.getAndIncrement();
    /**
     * Random unless loadNBT finds a saved UUID.
     */
    @Getter
    private UUID uniqueId = UUID.randomUUID();
    /**
     * This class assigns a new object on each move instead of changing the old one, which lets
     * lastLocation keep the previous object.
     */
    @Getter
    private Location3d location;
    @Getter
    private Location3d lastLocation;
    /**
     * Starts as DESPAWNED, the only state that canBeSpawned accepts.
     */
    @Getter
    @Setter
    private EntityState state = EntityState.DESPAWNED;
    @Getter
    private String nameTag;
    /**
     * When null, getDisplayName falls back to the command sender name.
     */
    @Setter
    private String displayName;
    /**
     * Each of these setters broadcasts the new state to every viewer.
     */
    @Getter
    private boolean nameTagAlwaysShow, invisible, immobile;
    @Getter
    private double scale = 1;
    @Getter
    @Setter
    private int portalTicks, portalCooldown;
    /**
     * persistent defaults to true and is saved along with portalCooldown; inNetherPortal and
     * portalTicks are not written by saveNBT.
     */
    @Getter
    @Setter
    private boolean inNetherPortal, persistent = true;
    /**
     * Null means every permission answers UNDEFINED.
     */
    @Getter
    @Setter
    private PermissionCalculator permissionCalculator;
    /**
     * Insertion-ordered viewers that are currently being shown this entity; spawnTo and
     * despawnFrom add and remove them together with the client calls.
     */
    @Getter
    private final Set<WorldViewer> viewers = new LinkedHashSet<>();
    @Getter
    private final Set<String> tags = new LinkedHashSet<>();
    /**
     * Only values that were set are stored; missing types read as the type's default.
     */
    @Getter
    private final Map<EntityPropertyType<?>, Object> propertyValues = new HashMap<>();
    /**
     * Kept so that the shapes can be listed; attach and detach also show or hide them for the
     * current viewers.
     */
    @Getter
    private final Set<DebugShape> attachedDebugShapes = new LinkedHashSet<>();
    @Getter
    private final PersistentDataContainerImpl persistentDataContainer = new PersistentDataContainerImpl();
    /**
     * Each callback runs once, on the tick that despawns the entity, and is then dropped.
     */
    private final List<Runnable> removeCallbacks = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public EntityBaseComponentImpl(EntityInitInfo info) {
        // Unchecked cast of the init info's entity type.
        entityType = (EntityType<? extends Entity>) info.entityType();
        // Both are copies of the init location, so later changes to the caller's object do not
        // move the entity.
        location = new Location3d(info.location());
        lastLocation = new Location3d(location);
    }

    @Override
    public void tick(long currentTick) {
        switch (state) {
            case SPAWNED_NEXT_TICK -> {
                // The state is set first, so isSpawned is already true while the viewers are being
                // sent the entity.
                setState(EntityState.SPAWNED);
                // A player entity is not shown to itself.
                spawnTo(getDimension().getPlayers().stream().filter(p -> p != thisEntity).toList());
            }
            case DEAD, DESPAWNED_NEXT_TICK -> {
                // Hides from viewers and leaves the dimension before the state becomes DESPAWNED,
                // and only then runs the callbacks.
                despawnFromAll();
                getDimension().removeEntity(thisEntity);
                setState(EntityState.DESPAWNED);
                // Copying the list and clearing it first means that a callback calling
                // remove(Runnable) queues for a later despawn instead of changing the list being
                // run.
                List<Runnable> callbacks = new ArrayList<>(removeCallbacks);
                removeCallbacks.clear();
                callbacks.forEach(Runnable::run);
            }
            case SPAWNED -> {
                // Collisions are checked only while SPAWNED; DESPAWNED does nothing.
                checkBlockCollision();
                checkEntityCollision();
            }
            default -> {
            }
        }
    }

    protected void checkEntityCollision() {
        if (!hasEntityCollision()) {
            return;
        }
        AABBd aabb = getOffsetAABBForCollisionCheck();
        // Iterates over a copy, so handlers may add or remove entities during the loop.
        for (Entity other : List.copyOf(getDimension().getEntities())) {
            // Every overlapping spawned entity is reported, including projectiles and a shooter;
            // filtering is left to the hook.
            if (other != thisEntity && other.isSpawned() && aabb.intersectsAABB(new AABBd(other.getOffsetAABB()))) {
                onCollideWithEntity(other);
            }
        }
    }

    @Override
    public void broadcastState() {
        // Every current viewer receives the full state again.
        forEachViewers(viewer -> viewer.viewEntityState(thisEntity));
    }

    @Override
    public String getDisplayName() {
        return displayName != null ? displayName : getCommandSenderName();
    }

    @Override
    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
        broadcastState();
    }

    @Override
    public boolean hasNameTag() {
        // An empty string counts as no name tag.
        return nameTag != null && !nameTag.isEmpty();
    }

    @Override
    public void setNameTagAlwaysShow(boolean nameTagAlwaysShow) {
        this.nameTagAlwaysShow = nameTagAlwaysShow;
        broadcastState();
    }

    @Override
    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
        broadcastState();
    }

    @Override
    public void setImmobile(boolean immobile) {
        this.immobile = immobile;
        broadcastState();
    }

    @Override
    public void setScale(double scale) {
        this.scale = scale;
        broadcastState();
    }

    @Override
    public void setLocationBeforeSpawn(Location3dc location) {
        // Both become copies of the target, so lastLocation shows no move from any earlier place.
        this.location = new Location3d(location);
        this.lastLocation = new Location3d(location);
    }

    @Override
    public Dimension getDimension() {
        // The dimension lives on the location, so replacing the location is what moves the entity
        // to another dimension.
        return location.dimension();
    }

    @Override
    public World getWorld() {
        return getDimension().getWorld();
    }

    @Override
    public Scheduler getScheduler() {
        return getWorld().getScheduler();
    }

    @Override
    public long getTick() {
        return getWorld().getTick();
    }

    @Override
    public boolean willBeSpawnedLater() {
        return state == EntityState.SPAWNED_NEXT_TICK;
    }

    @Override
    public boolean willBeDespawnedLater() {
        return state == EntityState.DESPAWNED_NEXT_TICK;
    }

    @Override
    public boolean isDead() {
        return state == EntityState.DEAD;
    }

    @Override
    public boolean isSpawned() {
        return state == EntityState.SPAWNED;
    }

    @Override
    public boolean isAlive() {
        // Alive is the same as spawned here; DEAD and both NEXT_TICK states are not alive.
        return state == EntityState.SPAWNED;
    }

    @Override
    public boolean isDespawned() {
        return state == EntityState.DESPAWNED;
    }

    @Override
    public boolean canBeSpawned() {
        // Only a fully despawned entity may be spawned again; one that is still waiting to despawn
        // is refused.
        return state == EntityState.DESPAWNED;
    }

    @Override
    public boolean teleport(Location3dc location) {
        return teleport(location, EntityTeleportEvent.Reason.UNKNOWN);
    }

    /** Refused outside the target dimension's height range; to another dimension, the entity is spawned there on its next tick. */
    @Override
    public boolean teleport(Location3dc target, EntityTeleportEvent.Reason reason) {
        Dimension to = target.dimension();
        // Bounds are inclusive; with min -64 and max 320, y 320 passes and 320.5 fails.
        if (target.y() < to.getMinHeight() || target.y() > to.getMaxHeight()) {
            return false;
        }
        // Within the same dimension this is a plain move, with no change to viewers or the
        // dimension.
        if (to == getDimension()) {
            return trySetLocation(target);
        }
        // Hides the entity from all current viewers and leaves the old dimension before the
        // location is replaced, since getDimension reads the location and would otherwise name the
        // new dimension.
        despawnFromAll();
        getDimension().removeEntity(thisEntity);
        lastLocation = location;
        // The new location carries the target dimension, which getDimension returns from now on.
        location = new Location3d(target);
        to.addEntity(thisEntity);
        return true;
    }

    @Override
    public boolean teleport(Location3ic target) {
        // The integer coordinates widen to doubles, and the one-argument overload sends the reason
        // UNKNOWN.
        return teleport(new Location3d(target.x(), target.y(), target.z(), target.pitch(), target.yaw(), target.dimension()));
    }

    /** Moves the entity within its dimension; refused (false) outside its height range. */
    @Override
    public boolean trySetLocation(Location3dc target) {
        // Checked against the current dimension's inclusive bounds, not those of the target's
        // dimension.
        if (target.y() < getDimension().getMinHeight() || target.y() > getDimension().getMaxHeight()) {
            return false;
        }
        lastLocation = location;
        // The target's own dimension is ignored; the entity stays in its current one.
        location = new Location3d(target.x(), target.y(), target.z(), target.pitch(), target.yaw(), getDimension());
        return true;
    }

    @Override
    public long getLongId() {
        // Takes the upper 64 bits of the UUID.
        return uniqueId.getMostSignificantBits();
    }

    @Override
    public AABBd getBaseAABB() {
        // A box centred on x and z with the feet at y 0; width 0.6 and height 1.8 give x and z
        // from -0.3 to 0.3 and y from 0 to 1.8.
        double w = entityType.getWidth() / 2;
        return new AABBd(-w, 0, -w, w, entityType.getHeight(), w);
    }

    @Override
    public AABBd getAABB() {
        AABBd base = getBaseAABB();
        // Scales about the feet point, so at scale 2 that box spans -0.6 to 0.6 and 0 to 3.6.
        return new AABBd(base.minX * scale, base.minY * scale, base.minZ * scale, base.maxX * scale, base.maxY * scale, base.maxZ * scale);
    }

    @Override
    public AABBd getOffsetAABB() {
        // Moves the fresh box from getAABB to the entity's position; the location itself is only
        // read.
        return getAABB().translate(location);
    }

    @Override
    public AABBd getOffsetAABBForCollisionCheck() {
        // Both block and entity collision checks use this box, so a subclass can change what it
        // collides with by overriding it.
        return getOffsetAABB();
    }

    @Override
    public boolean hasEntityCollision() {
        // Returning false switches off checkEntityCollision for this entity.
        return true;
    }

    /**
     * Empty hook; checkEntityCollision calls it for each overlapping spawned entity.
     */
    @Override
    public void onCollideWithEntity(Entity other) {
    }

    /**
     * Empty hook; checkBlockCollision calls it for each overlapped non-air block that is not
     * solid.
     */
    @Override
    public void onInsideBlock(Block block) {
    }

    /**
     * Empty hook; checkBlockCollision calls it for each overlapped solid block.
     */
    @Override
    public void onCollideWithBlock(Block block) {
    }

    /**
     * Empty hook; an arrow calls it on each living entity it hits.
     */
    @Override
    public void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos) {
    }

    @Override
    public void forEachViewers(Consumer<WorldViewer> action) {
        // Runs over a copy, so the action may add or remove viewers without breaking the loop.
        List.copyOf(viewers).forEach(action);
    }

    @Override
    public void spawnTo(WorldViewer viewer) {
        // Set.add returns false for a viewer already present, so no viewer is sent the entity
        // twice.
        if (viewers.add(viewer)) {
            viewer.viewEntity(thisEntity);
        }
    }

    @Override
    public void spawnTo(Collection<? extends WorldViewer> viewers) {
        viewers.forEach(this::spawnTo);
    }

    @Override
    public void despawnFrom(WorldViewer viewer) {
        // Only a viewer that was being shown the entity is told to remove it.
        if (viewers.remove(viewer)) {
            viewer.removeEntity(thisEntity);
        }
    }

    @Override
    public void despawnFrom(Collection<? extends WorldViewer> viewers) {
        viewers.forEach(this::despawnFrom);
    }

    @Override
    public void despawnFromAll() {
        // Copies first, because despawnFrom removes from viewers while the loop runs.
        despawnFrom(List.copyOf(viewers));
    }

    @Override
    public void remove() {
        // Sets the state whatever it was before; the despawn work itself happens in tick.
        setState(EntityState.DESPAWNED_NEXT_TICK);
    }

    /** Despawns the entity on its next tick, then runs the callback. */
    @Override
    public void remove(Runnable callback) {
        // The callback is queued even when a removal is already pending; all queued callbacks run
        // together on the despawn.
        removeCallbacks.add(callback);
        remove();
    }

    @Override
    public NbtMap saveNBT() {
        // Pos holds three doubles and Rotation holds pitch then yaw; the dimension is not saved.
        NbtMapBuilder nbt = NbtMap.builder()
                .putString("identifier", entityType.getIdentifier())
                .putString("UUID", uniqueId.toString())
                .putList("Pos", NbtType.DOUBLE, location.x, location.y, location.z)
                .putList("Rotation", NbtType.DOUBLE, location.pitch, location.yaw)
                .putBoolean("NameTagAlwaysShow", nameTagAlwaysShow)
                .putBoolean("Invisible", invisible)
                .putBoolean("Immobile", immobile)
                .putDouble("Scale", scale)
                .putBoolean("Persistent", persistent)
                .putInt("PortalCooldown", portalCooldown)
                .putList("Tags", NbtType.STRING, List.copyOf(tags))
                .putCompound("PDC", persistentDataContainer.toNBT());
        // CustomName is written whenever a name tag is set, even an empty one.
        if (nameTag != null) {
            nbt.putString("CustomName", nameTag);
        }
        // Every other NbtComponent adds its keys to this same builder; the base component skips
        // itself, since it wrote its keys above.
        for (Component component : thisEntity.getComponents()) {
            if (component != this && component instanceof NbtComponent nbtComponent) {
                nbtComponent.writeNBT(nbt);
            }
        }
        return nbt.build();
    }

    /** Reads what {@link #saveNBT()} writes; the position is taken in the entity's current dimension. */
    @Override
    public void loadNBT(NbtMap nbt) {
        // Without a UUID key, the random UUID from construction stays.
        if (nbt.containsKey("UUID")) {
            uniqueId = UUID.fromString(nbt.getString("UUID"));
        }
        List<Double> pos = nbt.getList("Pos", NbtType.DOUBLE, List.of());
        // A Pos list of any other length leaves the location unchanged.
        if (pos.size() == 3) {
            // A missing Rotation gives pitch 0 and yaw 0.
            List<Double> rot = nbt.getList("Rotation", NbtType.DOUBLE, List.of(0d, 0d));
            // Goes through setLocationBeforeSpawn, so lastLocation matches the loaded place and
            // the current dimension is kept.
            setLocationBeforeSpawn(new Location3d(pos.get(0), pos.get(1), pos.get(2), rot.get(0), rot.get(1), getDimension()));
        }
        // Each field keeps its current value when its key is absent.
        nameTag = nbt.getString("CustomName", nameTag);
        nameTagAlwaysShow = nbt.getBoolean("NameTagAlwaysShow", nameTagAlwaysShow);
        invisible = nbt.getBoolean("Invisible", invisible);
        immobile = nbt.getBoolean("Immobile", immobile);
        scale = nbt.getDouble("Scale", scale);
        persistent = nbt.getBoolean("Persistent", persistent);
        portalCooldown = nbt.getInt("PortalCooldown", portalCooldown);
        // Tags are added to the set, not replacing it, so tags present before loading remain.
        tags.addAll(nbt.getList("Tags", NbtType.STRING, List.of()));
        if (nbt.containsKey("PDC")) {
            persistentDataContainer.fromNBT(nbt.getCompound("PDC"));
        }
        // The same components read back what they wrote in saveNBT from the one shared map.
        for (Component component : thisEntity.getComponents()) {
            if (component != this && component instanceof NbtComponent nbtComponent) {
                nbtComponent.readNBT(nbt);
            }
        }
    }

    @Override
    public void onSplash() {
    }

    @Override
    public double getEyeHeight() {
        // Uses the scaled box height; a height of 2 at scale 1 gives 1.7.
        return getAABB().lengthY() * EYE_HEIGHT_FACTOR;
    }

    @Override
    public boolean isActive() {
        // Active needs both the SPAWNED state and a loaded chunk under the entity.
        return isSpawned() && isCurrentChunkLoaded();
    }

    @Override
    public boolean isCurrentChunkLoaded() {
        return getCurrentChunk() != null;
    }

    @Override
    public boolean isYInRange() {
        // The same inclusive bounds that trySetLocation uses.
        return location.y >= getDimension().getMinHeight() && location.y <= getDimension().getMaxHeight();
    }

    @Override
    public boolean isInWorld() {
        // A null dimension counts as not in the world; otherwise membership in the dimension's
        // entities decides.
        return getDimension() != null && getDimension().getEntities().contains(thisEntity);
    }

    @Override
    public Chunk getCurrentChunk() {
        // Chunks are 16 blocks wide, and floor keeps negative positions right: x -1 gives chunk
        // -1, where a plain int cast would give 0.
        return getDimension().getChunk((int) Math.floor(location.x / 16), (int) Math.floor(location.z / 16));
    }

    /** From the yaw in degrees: 0 faces south, 90 west, 180 north, 270 east. */
    @Override
    public BlockFace getHorizontalFace() {
        BlockFace[] faces = {BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH, BlockFace.EAST};
        // Rounds the yaw to the nearest quarter turn and masks with 3, which also wraps negatives;
        // yaw 100 gives floor(1.61) = 1, WEST, and yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3,
        // EAST.
        return faces[(int) Math.floor(location.yaw / 90 + 0.5) & 3];
    }

    @Override
    public void applyAction(EntityAction action) {
        forEachViewers(viewer -> viewer.viewEntityAction(thisEntity, action));
    }

    @Override
    public void applyAnimation(EntityAnimation animation) {
        forEachViewers(viewer -> viewer.viewEntityAnimation(thisEntity, animation));
    }

    @Override
    public boolean addTag(String tag) {
        // Returns false when the tag was already present.
        return tags.add(tag);
    }

    @Override
    public boolean removeTag(String tag) {
        return tags.remove(tag);
    }

    @Override
    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    /** The blocks the entity's box overlaps, air left out. */
    protected List<Block> getBlocksInside() {
        AABBd aabb = getOffsetAABBForCollisionCheck();
        List<Block> blocks = new ArrayList<>();
        // Block coordinates run from the floor of each box corner inclusive, so a box ending
        // exactly at 1.0 also takes in block 1.
        for (int x = (int) Math.floor(aabb.minX); x <= (int) Math.floor(aabb.maxX); x++) {
            for (int y = (int) Math.floor(aabb.minY); y <= (int) Math.floor(aabb.maxY); y++) {
                for (int z = (int) Math.floor(aabb.minZ); z <= (int) Math.floor(aabb.maxZ); z++) {
                    var blockState = getDimension().getBlockState(x, y, z);
                    // Every non-air state is kept, liquids and flowers included.
                    if (blockState != BlockStates.AIR) {
                        blocks.add(new Block(blockState, new Position3i(x, y, z, getDimension())));
                    }
                }
            }
        }
        return blocks;
    }

    /** Calls onCollideWithBlock for each solid block the entity overlaps, onInsideBlock for each other one; true if any was solid. */
    @Override
    public boolean checkBlockCollision() {
        boolean collided = false;
        for (Block block : getBlocksInside()) {
            // Solid blocks count as collisions; all others, such as water, lava or flowers, count
            // as being inside.
            if (block.blockState().isSolid()) {
                collided = true;
                onCollideWithBlock(block);
            } else {
                onInsideBlock(block);
            }
        }
        return collided;
    }

    @Override
    public boolean isEyesInWater() {
        // Samples the single block at eye height above the feet, taking the floor on all three
        // axes.
        return getDimension().getBlockState((int) Math.floor(location.x), (int) Math.floor(location.y + getEyeHeight()), (int) Math.floor(location.z)).isWater();
    }

    @Override
    public boolean isTouchingWater() {
        // Scans every block in the box on each call.
        return getBlocksInside().stream().anyMatch(block -> block.blockState().isWater());
    }

    @Override
    public boolean isTouchingLava() {
        return getBlocksInside().stream().anyMatch(block -> block.blockState().isLava());
    }

    @Override
    public boolean onInteract(EntityPlayer player, ItemStack item) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <DATATYPE> DATATYPE getPropertyValue(EntityPropertyType<DATATYPE> propertyType) {
        // An unset type reads as its default without storing it; the cast is unchecked.
        return (DATATYPE) propertyValues.getOrDefault(propertyType, propertyType.defaultValue());
    }

    @Override
    public <DATATYPE> void setPropertyValue(EntityPropertyType<DATATYPE> propertyType, DATATYPE value) {
        // A stored null is later read back as null, because getOrDefault falls back only when the
        // key is absent.
        propertyValues.put(propertyType, value);
    }

    @Override
    public void attachDebugShape(DebugShape shape) {
        attachedDebugShapes.add(shape);
        // The shape is also shown at once to every current viewer.
        forEachViewers(viewer -> viewer.viewDebugShape(shape));
    }

    @Override
    public void detachDebugShape(DebugShape shape) {
        attachedDebugShapes.remove(shape);
        forEachViewers(viewer -> viewer.removeDebugShape(shape));
    }

    @Override
    public boolean isValid() {
        // Valid covers SPAWNED and SPAWNED_NEXT_TICK, and not entities waiting to despawn.
        return isSpawned() || willBeSpawnedLater();
    }

    @Override
    public String getCommandSenderName() {
        // Falls back to the type identifier when the name tag is null or empty.
        return hasNameTag() ? nameTag : entityType.getIdentifier();
    }

    @Override
    public Location3dc getCommandExecuteLocation() {
        return location;
    }

    @Override
    public boolean isPlayer() {
        return thisEntity instanceof EntityPlayer;
    }

    @Override
    public boolean isEntity() {
        return true;
    }

    @Override
    public Entity asEntity() {
        return thisEntity;
    }

    @Override
    public EntityPlayer asPlayer() {
        // Null for entities that are not players.
        return isPlayer() ? (EntityPlayer) thisEntity : null;
    }

    @Override
    public void sendMessage(String message) {
        // This base version writes to the Server logger, prefixed with the sender name in
        // brackets.
        LOG.info("[" + getCommandSenderName() + "] " + message);
    }

    @Override
    public void sendTranslatable(String key) {
        // Sends the key itself as text through thisEntity; no translation happens here.
        thisEntity.sendMessage(key);
    }

    @Override
    public void sendTranslatable(String key, Object... args) {
        // Appends the arguments in Arrays.toString form; key a with arguments 1 and 2 gives a [1,
        // 2].
        thisEntity.sendMessage(key + " " + Arrays.toString(args));
    }

    @Override
    public void sendCommandOutputs(CommandSender sender, int successCount, List<String> outputs, TrContainer... messages) {
        // Plain outputs are sent first, then each translatable message in order.
        outputs.forEach(thisEntity::sendMessage);
        for (TrContainer message : messages) {
            thisEntity.sendTranslatable(message.key(), message.args());
        }
    }

    @Override
    public Tristate hasPermission(String permission) {
        // Without a calculator, every permission is UNDEFINED.
        return permissionCalculator == null ? Tristate.UNDEFINED : permissionCalculator.calculatePermission(permission);
    }

    @Override
    public boolean hasPermissions(Collection<String> permissions) {
        // Only TRUE counts, so one FALSE or UNDEFINED fails the whole check, and an empty
        // collection passes.
        return permissions.stream().allMatch(permission -> hasPermission(permission) == Tristate.TRUE);
    }

    @Override
    public void onPermissionChange() {
    }
}
