/*
 * Follows one lingering potion entity through queued spawn, visibility to the player, renaming,
 * teleport, an NBT round trip and removal. Additions and removals take effect on the next
 * dimension tick, which is when viewers receive spawn and despawn notices. Further tests cover the
 * state sequence, teleport limits, the order of collision hooks, and permission lookups through a
 * calculator.
 */
package org.teltaria.server.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.teltaria.api.block.dto.Block;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.EntityState;
import org.teltaria.api.entity.interfaces.EntityLingeringPotion;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.api.permission.Tristate;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.component.EntityBaseComponentImpl;
import org.teltaria.server.entity.impl.EntityImpl;
import org.teltaria.server.entity.impl.EntityLingeringPotionImpl;
import org.teltaria.server.entity.type.EntityTypeImpl;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.stub.StubChunk;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;
import org.cloudburstmc.nbt.NbtMap;

class EntityLifeTest {

    private final StubDimension dimension = new StubDimension(-64, 320);
    /**
     * The player is created here but added to the dimension only in tests that need it as a
     * viewer.
     */
    private final StubPlayer player = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension)));

    private EntityLingeringPotion potion(double x, double y, double z) {
        return EntityTypes.LINGERING_POTION.createEntity(new EntityInitInfo(new Location3d(x, y, z, dimension)));
    }

    @Test
    void anEntitysLife() {
        EntityLingeringPotion potion = potion(3, 70, 4);
        dimension.addEntity(player);
        dimension.addEntity(potion);
        // Adding only queues the spawn; the tick makes it happen and notifies the player.
        dimension.tick();
        assertTrue(potion.isSpawned());
        assertEquals(List.of(potion), player.getSpawned());

        potion.setNameTag("Cloud");
        potion.addTag("thrown");
        // After both changes the player's state list holds the potion exactly once.
        assertEquals(List.of(potion), player.getStates());
        assertEquals("Cloud", potion.getCommandSenderName());
        assertTrue(potion.teleport(new Location3d(-20, 80, 33, 10, 90, dimension)));
        // With 16-block chunks, x -20 falls in chunk -2 and z 33 in chunk 2.
        assertEquals(new StubChunk(-2, 2), potion.getCurrentChunk());

        // The copy is created at another location yet loads the saved position, identity, name and
        // tags; saving it again must give identical NBT.
        NbtMap nbt = potion.saveNBT();
        EntityLingeringPotion copy = EntityTypes.LINGERING_POTION.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension), nbt, null));
        assertEquals(potion.getUniqueId(), copy.getUniqueId());
        assertEquals("Cloud", copy.getNameTag());
        assertEquals(Set.of("thrown"), copy.getTags());
        assertEquals(-20, copy.getLocation().x());
        assertEquals(80, copy.getLocation().y());
        assertEquals(90, copy.getLocation().yaw());
        assertEquals(nbt, copy.saveNBT());

        List<String> calls = new ArrayList<>();
        // The callback runs only when the next tick performs the removal, and that is also when
        // the player sees the despawn.
        potion.remove(() -> calls.add("removed"));
        dimension.tick();
        assertEquals(List.of("removed"), calls);
        assertEquals(List.of(potion), player.getDespawned());
        assertEquals(List.of(player), List.copyOf(dimension.getEntities()));
    }

    @Test
    void stateSequence() {
        EntityLingeringPotion potion = potion(0, 64, 0);
        assertEquals(EntityState.DESPAWNED, potion.getState());
        dimension.addEntity(potion);
        assertTrue(potion.willBeSpawnedLater());
        dimension.tick();
        assertTrue(potion.isSpawned());
        // Removal is deferred as well: the state stays despawn-pending until the tick.
        potion.remove();
        assertTrue(potion.willBeDespawnedLater());
        dimension.tick();
        assertTrue(potion.isDespawned());

        dimension.addEntity(potion);
        dimension.tick();
        ((EntityBaseComponentImpl) ((EntityImpl) potion).getBaseComponent()).setState(EntityState.DEAD);
        assertTrue(potion.isDead());
        dimension.tick();
        assertTrue(potion.isDespawned());
        assertTrue(dimension.getEntities().isEmpty());
    }

    @Test
    void teleportRefusedOutsideHeightRangeAndAcrossDimensions() {
        EntityLingeringPotion potion = potion(1, 64, 1);
        dimension.setBlockState(1, 63, 1, BlockStates.STONE);
        dimension.addEntity(potion);
        dimension.addEntity(player);
        dimension.tick();
        // y 321 is above this dimension's top of 320, so the teleport is refused and y stays 64.
        assertFalse(potion.teleport(new Location3d(1, 321, 1, dimension)));
        assertEquals(64, potion.getLocation().y());

        StubDimension nether = new StubDimension(0, 128);
        StubPlayer other = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, nether)));
        nether.addEntity(other);
        // The nether spans 0 to 128, so y 200 is refused and y 100 accepted; the move despawns the
        // potion for the old viewer and spawns it for the new one once the nether ticks.
        assertFalse(potion.teleport(new Location3d(5, 200, 5, nether)));
        assertTrue(potion.teleport(new Location3d(5, 100, 5, nether)));
        nether.tick();
        assertEquals(List.of(potion), player.getDespawned());
        assertEquals(List.of(potion), other.getSpawned());
        assertEquals(nether, potion.getDimension());
        assertFalse(dimension.getEntities().contains(potion));
    }

    @Test
    void collisionsCallTheHooks() {
        List<Object> hits = new ArrayList<>();
        // A probe type whose base component records each hook call, so the test can assert their
        // order.
        var type = new EntityTypeImpl<>("test:probe", 1, 1, EntityLingeringPotionImpl::new, List.of(info -> new EntityBaseComponentImpl((EntityInitInfo) info) {
            @Override
            public void onCollideWithEntity(Entity other) {
                hits.add(other);
            }

            @Override
            public void onInsideBlock(Block block) {
                hits.add(block.blockState());
            }

            @Override
            public void onCollideWithBlock(Block block) {
                hits.add(block.blockState());
            }
        }));
        Entity probe = type.createEntity(new EntityInitInfo(new Location3d(0.5, 64, 0.5, dimension)));
        // Water fills the probe's own block and stone sits directly above it; the lava and the
        // potion at 20, 64, 20 are out of reach and must not be reported.
        dimension.setBlockState(0, 64, 0, BlockStates.WATER);
        dimension.setBlockState(0, 65, 0, BlockStates.STONE);
        dimension.setBlockState(5, 64, 5, BlockStates.LAVA);
        dimension.addEntity(probe);
        dimension.addEntity(player);
        dimension.addEntity(potion(20, 64, 20));
        dimension.tick();
        // The first tick only spawns the entities, so no hooks fire yet.
        assertTrue(hits.isEmpty());
        dimension.tick();
        // Expected order within a tick: the block it is inside, then the block it collides with,
        // then the player standing on the same spot.
        assertEquals(List.of(BlockStates.WATER, BlockStates.STONE, player), hits);
        assertTrue(probe.isTouchingWater());
        assertFalse(probe.isTouchingLava());
    }

    @Test
    void permissionsThroughTheCalculator() {
        EntityLingeringPotion potion = potion(0, 64, 0);
        // Without a calculator every permission is undefined.
        assertEquals(Tristate.UNDEFINED, potion.hasPermission("fly"));
        assertNull(potion.getPermissionCalculator());
        Map<String, Tristate> granted = Map.of("fly", Tristate.TRUE, "build", Tristate.TRUE, "ban", Tristate.FALSE);
        potion.setPermissionCalculator(permission -> granted.getOrDefault(permission, Tristate.UNDEFINED));
        assertEquals(Tristate.TRUE, potion.hasPermission("fly"));
        assertEquals(Tristate.FALSE, potion.hasPermission("ban"));
        assertEquals(Tristate.UNDEFINED, potion.hasPermission("kick"));
        // hasPermissions holds only when every listed permission is TRUE; FALSE and UNDEFINED both
        // fail it.
        assertTrue(potion.hasPermissions(List.of("fly", "build")));
        assertFalse(potion.hasPermissions(List.of("fly", "ban")));
        assertFalse(potion.hasPermissions(List.of("fly", "kick")));
    }
}
