/*
 * Renders a filled map from the top blocks of a small stub dimension and checks pixel colours at
 * two scales. It then shows the map to a stub player and checks map ids across new stacks and
 * copies. A firework rocket's duration and explosions are saved to its extra tag and loaded into a
 * new stack, whose randomized duration is then sampled. Finally every disc type is checked against
 * its disc item.
 */
package org.teltaria.server.item;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.data.DiscType;
import org.teltaria.api.item.interfaces.ItemFilledMapStack;
import org.teltaria.api.item.interfaces.ItemFireworkRocketStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.api.world.FireworkExplosion;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.item.type.ItemTypes;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;

class ItemMapRocketDiscTest {

    /**
     * Drops the alpha byte so pixels compare as 24-bit RGB values.
     */
    private static int rgb(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    void aFilledMapShowsTheTopBlocksAroundItsCentreToAPlayer() {
        // Heights 0 to 16 put the corner blocks at the lowest y 0 and the highest usable y 15.
        StubDimension dimension = new StubDimension(0, 16);
        // Water above stone in one column: the top block decides the pixel, so it shows water's
        // colour, not stone's.
        dimension.setBlockState(10, 3, 20, BlockStates.STONE);
        dimension.setBlockState(10, 5, 20, BlockStates.WATER);
        dimension.setBlockState(-64, 0, -64, BlockStates.LAVA);
        dimension.setBlockState(63, 15, 63, BlockStates.STONE);
        ItemFilledMapStack map = ItemTypes.FILLED_MAP.createItemStack(new ItemStackInitInfo(1));
        // join waits for the render to finish, and the same image object is then kept as the map's
        // current image.
        BufferedImage image = map.renderMap(dimension, 0, 0).join();
        assertSame(image, map.getImage());
        // At scale 0 centred on 0, 0 a pixel is its block coordinate plus 64. Block 10, 20 gives
        // pixel 74, 84, block -64, -64 gives 0, 0 and block 63, 63 gives 127, 127. Pixel 75, 84 is
        // block 11, 20, which is empty and stays 0. At scale 1 the water block lands at 10/2+64,
        // 20/2+64, that is 69, 74.
        assertEquals(0x4040FF, rgb(image, 74, 84));
        assertEquals(0xFF0000, rgb(image, 0, 0));
        assertEquals(0x707070, rgb(image, 127, 127));
        assertEquals(0, rgb(image, 75, 84));
        // mode 1: two blocks a pixel
        assertEquals(0x4040FF, rgb(map.renderMap(dimension, 0, 0, 1).join(), 69, 74));

        // Sending the map reaches the stub player's viewMap, which files the image under the map's
        // id.
        StubPlayer player = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0, 8, 0, dimension)));
        map.sendToPlayer(player);
        assertSame(map.getImage(), player.getMaps().get(map.getMapId()));

        ItemFilledMapStack other = ItemTypes.FILLED_MAP.createItemStack(new ItemStackInitInfo(1));
        // Each new map stack gets its own id, while a copy keeps the original's id, so both show
        // the same map.
        assertNotEquals(map.getMapId(), other.getMapId());
        assertEquals(map.getMapId(), ((ItemFilledMapStack) map.copy()).getMapId());
    }

    @Test
    void aFireworkRocketKeepsItsFlightAndExplosionsAndFliesWithinItsRange() {
        ItemFireworkRocketStack rocket = ItemTypes.FIREWORK_ROCKET.createItemStack(new ItemStackInitInfo(1));
        Set<FireworkExplosion> explosions = Set.of(new FireworkExplosion(List.of(0xFF0000, 0x00FF00), true, false),
                new FireworkExplosion(List.of(0x0000FF), false, true));
        rocket.setDuration(2);
        rocket.setExplosions(explosions);
        // The four-argument init info passes the saved extra tag, so the new stack reads its
        // duration and explosions back from NBT.
        ItemFireworkRocketStack loaded = ItemTypes.FIREWORK_ROCKET.createItemStack(new ItemStackInitInfo(1, 0, rocket.saveExtraTag(), null));
        assertEquals(2, loaded.getDuration());
        assertEquals(explosions, loaded.getExplosions());

        Set<Integer> seen = new HashSet<>();
        // Takes 500 samples of a random value: each must fall within 30 to 41 for duration 2, and
        // more than one distinct value shows that it varies.
        for (int i = 0; i < 500; i++) {
            seen.add(loaded.getRandomizedDuration());
        }
        assertTrue(seen.stream().allMatch(d -> d >= 30 && d <= 41), seen::toString);
        assertTrue(seen.size() > 1);
    }

    @Test
    void eachMusicDiscTypeGivesItsDiscType() {
        // Every disc type must have an item in MUSIC_DISCS whose stacks report that same type.
        for (DiscType type : DiscType.values()) {
            assertEquals(type, ItemTypes.MUSIC_DISCS.get(type).createItemStack(new ItemStackInitInfo(1)).getDiscType());
        }
    }
}
