/*
 * Holds only the chunk coordinates, and Lombok's @Value makes equality compare them.
 */
package org.teltaria.stub;

import lombok.Value;

import org.teltaria.api.world.chunk.Chunk;

/**
 * Stand-in for the game server's chunk: a 16 x 16 column of a dimension, named by its coordinates.
 */
@Value
public class StubChunk implements Chunk {
    int x;
    int z;
}
