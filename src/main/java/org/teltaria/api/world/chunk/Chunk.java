package org.teltaria.api.world.chunk;

public interface Chunk {
    int getX();

    int getZ();
}
