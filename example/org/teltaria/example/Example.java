/*
 * Builds a small world with the stub classes and drives it by hand. It lays a stone floor, spawns
 * a player and an ender crystal, fires an arrow at the crystal, and ticks the dimension until the
 * crystal records damage. Then the player eats a porkchop, and a filled map is rendered, sent to
 * the player and sampled pixel by pixel.
 */
package org.teltaria.example;

import java.awt.image.BufferedImage;

import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.interfaces.EntityArrow;
import org.teltaria.api.entity.interfaces.EntityEnderCrystal;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.interfaces.ItemFilledMapStack;
import org.teltaria.api.item.interfaces.ItemPorkchopStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.server.item.type.ItemTypes;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;

/**
 * Does the host's part: a stand-in dimension and player, an ender crystal and an arrow shot at it,
 * a player eating, and a filled map of the dimension sent to the player.
 */
public class Example {

    public static void main(String[] args) {
        StubDimension dimension = new StubDimension(-64, 320);
        // Lays stone at y=63 for x and z from -8 to 7, a 16-by-16 floor of 256 blocks around the
        // origin.
        for (int x = -8; x < 8; x++) {
            for (int z = -8; z < 8; z++) {
                dimension.setBlockState(x, 63, z, BlockStates.STONE);
            }
        }
        // Water replaces one floor block and a tulip stands on another, so the map has three kinds
        // of block to sample.
        dimension.setBlockState(2, 63, 0, BlockStates.WATER);
        dimension.setBlockState(-3, 64, 1, BlockStates.ORANGE_TULIP);

        // The .5 offsets put each entity at a block centre; the player stands at y=64 on the
        // stone.
        StubPlayer player = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0.5, 64, 0.5, dimension)));
        dimension.addEntity(player);
        EntityEnderCrystal crystal = EntityTypes.ENDER_CRYSTAL.createEntity(new EntityInitInfo(new Location3d(6.5, 64, 0.5, dimension)));
        dimension.addEntity(crystal);
        EntityArrow arrow = EntityTypes.ARROW.createEntity(new EntityInitInfo(new Location3d(1.5, 65, 0.5, dimension)));
        arrow.setShooter(player);
        // Motion is along +x only, toward the crystal on the same z=0.5 line, 6.5 - 1.5 = 5 blocks
        // away.
        arrow.setMotion(1, 0, 0);
        dimension.addEntity(arrow);

        int ticks = 0;
        // Stops after the first tick that leaves a DamageContainer on the crystal, or after 40
        // ticks.
        while (crystal.getLastDamage() == null && ticks < 40) {
            dimension.tick();
            ticks++;
        }
        System.out.println("Arrow hit the ender crystal after " + ticks + " ticks for " + crystal.getLastDamage().damage()
                + " damage; crystal health " + crystal.getHealth() + ", state " + crystal.getState());
        // One further tick, so the state read right after the hit can be compared with the state
        // one tick later.
        dimension.tick();
        System.out.println("Crystal state after the next tick: " + crystal.getState()
                + "; despawned from the player: " + player.getDespawned().contains(crystal));

        player.setFoodLevel(10);
        player.setFoodSaturationLevel(0);
        ItemPorkchopStack porkchop = ItemTypes.PORKCHOP.createItemStack(new ItemStackInitInfo(3));
        boolean started = porkchop.canUseItemInAir(player);
        // Passes the full eating time as usedTime, as if the item had been held that long.
        boolean eaten = porkchop.useItemInAir(player, porkchop.getEatingTime());
        System.out.println("Player started eating: " + started + ", ate: " + eaten + "; food level " + player.getFoodLevel()
                + ", saturation " + player.getFoodSaturationLevel() + ", porkchops left " + porkchop.getCount());

        ItemFilledMapStack map = ItemTypes.FILLED_MAP.createItemStack(new ItemStackInitInfo(1));
        // join blocks until the future completes, so the image exists before any pixel is read.
        BufferedImage image = map.renderMap(dimension, 0, 0).join();
        map.sendToPlayer(player);
        System.out.println("Map " + map.getMapId() + " sent to the player: " + player.getMaps().containsKey(map.getMapId()));
        for (int[] block : new int[][]{{0, 0}, {2, 0}, {-3, 1}, {20, 20}}) {
            // Adds 64 to each block coordinate to find its pixel: block (-3,1) reads pixel (61,65)
            // and (20,20) reads (84,84), beyond the floor. The mask drops the alpha byte.
            int rgb = image.getRGB(64 + block[0], 64 + block[1]) & 0xFFFFFF;
            System.out.printf("  map pixel of block x=%d z=%d: #%06X%n", block[0], block[1], rgb);
        }
    }
}
