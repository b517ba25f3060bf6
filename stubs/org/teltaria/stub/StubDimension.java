/*
 * Keeps only non-air blocks in a hash map, since setting air deletes the entry, and keeps entities
 * in a list. tick advances the world counter first and then ticks a copy of the entity list, so an
 * entity removed or added during its own tick does not break the loop.
 */
package org.teltaria.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.player.Player;
import org.teltaria.api.world.Dimension;
import org.teltaria.api.world.chunk.Chunk;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.component.EntityBaseComponentImpl;
import org.teltaria.server.entity.impl.EntityImpl;
import org.joml.Vector3i;

/**
 * Stand-in for the game server's dimension: blocks in a map (air where unset), a height range, the entities it
 * holds (its players are those that are players); a chunk is loaded where any block or entity is.
 * {@link #addEntity} marks an entity to spawn on the next {@link #tick()}.
 */
@Getter
public class StubDimension implements Dimension {

    private final StubWorld world;
    private final int minHeight;
    private final int maxHeight;
    private final Map<Vector3i, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public StubDimension(StubWorld world, int minHeight, int maxHeight) {
        this.world = world;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    public StubDimension(int minHeight, int maxHeight) {
        this(new StubWorld(), minHeight, maxHeight);
    }

    @Override
    public BlockState getBlockState(int x, int y, int z) {
        return blocks.getOrDefault(new Vector3i(x, y, z), BlockStates.AIR);
    }

    @Override
    public void setBlockState(int x, int y, int z, BlockState blockState) {
        if (blockState == BlockStates.AIR) {
            blocks.remove(new Vector3i(x, y, z));
        } else {
            blocks.put(new Vector3i(x, y, z), blockState);
        }
    }

    @Override
    public Chunk getChunk(int chunkX, int chunkZ) {
        boolean loaded = blocks.keySet().stream().anyMatch(pos -> pos.x >> 4 == chunkX && pos.z >> 4 == chunkZ)
                || entities.stream().anyMatch(e -> Math.floor(e.getLocation().x() / 16) == chunkX && Math.floor(e.getLocation().z() / 16) == chunkZ);
        return loaded ? new StubChunk(chunkX, chunkZ) : null;
    }

    @Override
    public void addEntity(Entity entity) {
        entities.add(entity);
        ((EntityBaseComponentImpl) ((EntityImpl) entity).getBaseComponent()).setState(EntityState.SPAWNED_NEXT_TICK);
    }

    @Override
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @Override
    public Collection<Player> getPlayers() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    /** Advances the world's tick, then ticks each entity held when the tick began. */
    public void tick() {
        world.tick();
        for (Entity entity : List.copyOf(entities)) {
            ((EntityImpl) entity).tick(world.getTick());
        }
    }
}
