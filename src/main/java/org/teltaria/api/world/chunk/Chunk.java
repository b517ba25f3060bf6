/*
 * Empty chunk type; entities only test it against null to tell whether a chunk is loaded.
 */
package org.teltaria.api.world.chunk;

public interface Chunk {
}
