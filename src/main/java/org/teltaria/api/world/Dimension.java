/*
 * Blocks are addressed by block coordinates and getChunk by chunk coordinates. Entities treat min
 * and max height as inclusive bounds on y when they move or teleport, and call addEntity and
 * removeEntity when they change dimension or finish despawning.
 */
package org.teltaria.api.world;

import java.util.Collection;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.player.Player;
import org.teltaria.api.world.chunk.Chunk;

/**
 * A dimension of a world: its blocks, its height range, its loaded chunks (getChunk gives null for an unloaded one), its entities and its players.
 */
public interface Dimension {
    World getWorld();

    int getMinHeight();

    int getMaxHeight();

    BlockState getBlockState(int x, int y, int z);

    void setBlockState(int x, int y, int z, BlockState blockState);

    Chunk getChunk(int chunkX, int chunkZ);

    Collection<Entity> getEntities();

    void addEntity(Entity entity);

    void removeEntity(Entity entity);

    Collection<Player> getPlayers();
}
