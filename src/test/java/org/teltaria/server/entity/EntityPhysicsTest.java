/*
 * Spawns lingering potions into a stub dimension and ticks it to check flight, landing, despawn
 * timing, drag in air and water, knockback and the safe-standing test. The potion helper builds an
 * entity at a location in the shared dimension. Physics only run once the entity is added with
 * addEntity and the dimension is ticked, because adding marks it to spawn on the next tick.
 * Knockback and standing checks need no ticking and call the entity directly.
 */
package org.teltaria.server.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.interfaces.EntityLingeringPotion;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.api.math.position.Position3i;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.stub.StubDimension;
import org.joml.Vector3d;

class EntityPhysicsTest {

    /**
     * JUnit creates a new test instance for every test method, so each test starts from an empty
     * dimension spanning heights -64 to 320.
     */
    private final StubDimension dimension = new StubDimension(-64, 320);

    private EntityLingeringPotion potion(double x, double y, double z) {
        return EntityTypes.LINGERING_POTION.createEntity(new EntityInitInfo(new Location3d(x, y, z, dimension)));
    }

    @Test
    void aThrownPotionsFlight() {
        // Lays a stone floor under y 64 from x -2 to 8, wide enough to catch the potion as its +x
        // motion carries it along.
        for (int x = -2; x <= 8; x++) {
            dimension.setBlockState(x, 63, 0, BlockStates.STONE);
        }
        EntityLingeringPotion potion = potion(0.5, 64, 0.5);
        potion.setMotion(0.2, 0.5, 0);
        dimension.addEntity(potion);
        List<Double> heights = new ArrayList<>();
        // Right after addEntity the potion is pending spawn, and after the first tick it is
        // spawned. The loop therefore records one height per tick until it leaves both states; the
        // 2000 cap ends the test instead of hanging if it never does.
        while ((potion.isSpawned() || potion.willBeSpawnedLater()) && heights.size() < 2000) {
            dimension.tick();
            heights.add(potion.getLocation().y());
        }
        // A peak above 65 shows it rose more than one block from 64, and a last height below the
        // peak shows it came back down.
        double top = Collections.max(heights);
        assertTrue(top > 65);
        assertTrue(heights.get(heights.size() - 1) < top);
        // It must rest exactly on the stone's top face with zero motion, neither sunk into it nor
        // hovering.
        assertEquals(64, potion.getLocation().y(), 1e-9);
        assertTrue(potion.getLocation().x() > 2);
        assertTrue(potion.isOnGround());
        assertEquals(new Vector3d(), potion.getMotion());
        assertEquals(BlockStates.STONE, potion.getBlockStateStandingOn().blockState());

        // One height was recorded per tick, so these expect the potion to leave the spawned state
        // on the tick its age reaches its maximum age. It is fully despawned and removed from the
        // dimension only on the tick after that.
        assertEquals(potion.getMaxAge(), heights.size());
        assertEquals(potion.getMaxAge(), potion.getAge());
        dimension.tick();
        assertTrue(potion.isDespawned());
        assertTrue(dimension.getEntities().isEmpty());
    }

    @Test
    void waterDragsAndBuoysMoreThanAir() {
        // This is the only water block: the potion at x 10.5, y 64.5 sits inside it, while the one
        // at x 0.5 has only air around it, and neither has a floor.
        dimension.setBlockState(10, 64, 0, BlockStates.WATER);
        EntityLingeringPotion inAir = potion(0.5, 64.5, 0.5);
        EntityLingeringPotion inWater = potion(10.5, 64.5, 0.5);
        for (EntityLingeringPotion potion : List.of(inAir, inWater)) {
            potion.setMotion(0.5, 0, 0);
            dimension.addEntity(potion);
        }
        dimension.tick();
        // After one tick each potion's x speed of 0.5 has been multiplied by one minus the drag
        // factor of its medium, air for one and water for the other.
        assertEquals(0.5 * (1 - inAir.getDragFactorInAir()), inAir.getMotion().x(), 1e-9);
        assertEquals(0.5 * (1 - inWater.getWaterDragFactor()), inWater.getMotion().x(), 1e-9);
        // Both start with no vertical speed and fall, but the one in water falls slower while
        // still moving down.
        assertTrue(inWater.getMotion().y() > inAir.getMotion().y());
        assertTrue(inWater.getMotion().y() < 0);
    }

    @Test
    void knockbackScaledByResistance() {
        // Expected speeds are 0.4 times one minus the resistance: 0 keeps 0.4, 0.5 halves it to
        // 0.2 and 1 cancels it to 0.
        double[] expected = {0.4, 0.2, 0};
        float[] resistance = {0, 0.5f, 1};
        for (int i = 0; i < 3; i++) {
            EntityLingeringPotion potion = potion(0, 64, 0);
            potion.setKnockbackResistance(resistance[i]);
            // The source lies on the -x side of the potion at x 0, so the push goes toward +x,
            // with an upward part of the same size.
            potion.knockback(new Vector3d(-3, 64, 0));
            // Uses JOML's Vector3d.equals overload with a tolerance of 1e-9 to absorb rounding in
            // the scaled motion.
            assertTrue(new Vector3d(expected[i], expected[i], 0).equals(potion.getMotion(), 1e-9));
        }
    }

    @Test
    void canStandSafelyOverSolidAirAndLiquid() {
        // Column 0 has stone under the feet block and column 1 has nothing under it. Column 2 has
        // stone under but water in the feet block, and column 3 has stone under and air at the
        // feet but lava one block above.
        EntityLingeringPotion potion = potion(0, 64, 0);
        dimension.setBlockState(0, 63, 0, BlockStates.STONE);
        dimension.setBlockState(2, 63, 0, BlockStates.STONE);
        dimension.setBlockState(2, 64, 0, BlockStates.WATER);
        dimension.setBlockState(3, 63, 0, BlockStates.STONE);
        dimension.setBlockState(3, 65, 0, BlockStates.LAVA);
        assertTrue(potion.canStandSafely(new Position3i(0, 64, 0, dimension)));
        // The double overload is checked at coordinates inside block 0, 64, 0, which has the same
        // stone floor as the first check.
        assertTrue(potion.canStandSafely(0.7, 64.2, 0.3, dimension));
        assertFalse(potion.canStandSafely(new Position3i(1, 64, 0, dimension)));
        assertFalse(potion.canStandSafely(new Position3i(2, 64, 0, dimension)));
        assertFalse(potion.canStandSafely(new Position3i(3, 64, 0, dimension)));
    }
}
