/*
 * Checks eating with a stub player that is never spawned: a finished use adds the food's points
 * and saturation and takes one item. A full player cannot start eating, and a use shorter than the
 * eating time changes nothing. The hunger helper sets food and saturation first, and the stub
 * clamps food to 0..20 and saturation to 0..food level.
 */
package org.teltaria.server.item;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.interfaces.ItemMuttonStack;
import org.teltaria.api.item.interfaces.ItemPumpkinPieStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.server.item.type.ItemTypes;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;

class EatingTest {

    private final StubPlayer player = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, new StubDimension(0, 128))));
    /**
     * Three items, so taking one on a finished meal shows as a count of 2.
     */
    private final ItemMuttonStack mutton = ItemTypes.MUTTON.createItemStack(new ItemStackInitInfo(3));

    /**
     * Food is set before saturation because setting food re-clamps the current saturation to the
     * new food level. With the player at food 2, setting saturation 5 first would clamp it to 2
     * before food rose.
     */
    private void hunger(int foodLevel, float saturation) {
        player.setFoodLevel(foodLevel);
        player.setFoodSaturationLevel(saturation);
    }

    @Test
    void aPlayerEats() {
        hunger(10, 2);
        assertTrue(mutton.canUseItemInAir(player));
        assertTrue(mutton.useItemInAir(player, mutton.getEatingTime()));
        assertEquals(10 + mutton.getFoodPoints(), player.getFoodLevel());
        // Saturation is a float, so it is compared within 1e-6; the stub would cut it to the new
        // food level if the points overran that.
        assertEquals(2 + mutton.getSaturationPoints(), player.getFoodSaturationLevel(), 1e-6);
        assertEquals(2, mutton.getCount());
    }

    @Test
    void aFullPlayerCannotStartEatingAndFoodStaysBounded() {
        hunger(20, 5);
        assertFalse(mutton.canUseItemInAir(player));
        // At 19 the player is below 20 and counts as hungry, so the pie may start. Food then
        // clamps at 20 whatever the pie gives, and the now full player cannot start again.
        hunger(19, 5);
        ItemPumpkinPieStack pie = ItemTypes.PUMPKIN_PIE.createItemStack(new ItemStackInitInfo(1));
        assertTrue(pie.canUseItemInAir(player));
        assertTrue(pie.useItemInAir(player, pie.getEatingTime()));
        assertEquals(20, player.getFoodLevel());
        assertFalse(pie.canUseItemInAir(player));
    }

    @Test
    void tooShortAUseEatsNothing() {
        hunger(10, 2);
        // One tick short of the eating time, the use fails and leaves food, saturation and the
        // count of 3 untouched.
        assertFalse(mutton.useItemInAir(player, mutton.getEatingTime() - 1));
        assertEquals(10, player.getFoodLevel());
        assertEquals(2, player.getFoodSaturationLevel());
        assertEquals(3, mutton.getCount());
    }
}
