/*
 * Runs projectiles and lightning in a stub dimension and checks damage, piercing, trident loyalty
 * and channeling, landed projectiles and bolt effects. spawn creates an entity from its type and
 * adds it to the dimension, tick advances the world, and arrow sets the shared player as shooter
 * before per-test settings, so damage containers name that player.
 */
package org.teltaria.server.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.interfaces.EntityArrow;
import org.teltaria.api.entity.interfaces.EntityEnderCrystal;
import org.teltaria.api.entity.interfaces.EntityLightningBolt;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.entity.interfaces.EntityThrownTrident;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.interfaces.ItemTridentStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.server.item.type.ItemTypes;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;

class ArrowTridentLightningTest {

    /**
     * This field must come before player, because spawn uses it while the fields initialise.
     */
    private final StubDimension dimension = new StubDimension(-64, 320);
    private final StubPlayer player = spawn(StubPlayer.TYPE, 0, 64, 0);

    private <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.createEntity(new EntityInitInfo(new Location3d(x, y, z, dimension)));
        dimension.addEntity(entity);
        return entity;
    }

    private EntityArrow arrow(double x, Consumer<EntityArrow> settings) {
        EntityArrow arrow = spawn(EntityTypes.ARROW, x, 65, 0);
        arrow.setShooter(player);
        settings.accept(arrow);
        return arrow;
    }

    private void tick(int times) {
        IntStream.range(0, times).forEach(i -> dimension.tick());
    }

    @Test
    void anArrowShotAtAnEnderCrystalHitsItForTheComputedDamage() {
        EntityEnderCrystal crystal = spawn(EntityTypes.ENDER_CRYSTAL, 6, 64, 0);
        // The arrow starts at x 1 moving one block a tick toward the crystal at x 6, so eight
        // ticks are enough; power 2 gives the asserted 3.5 damage, which destroys the crystal and
        // uses up the arrow.
        EntityArrow arrow = arrow(1, a -> {
            a.setPowerLevel(2);
            a.setMotion(1, 0, 0);
        });
        tick(8);
        assertEquals(new DamageContainer(DamageType.PROJECTILE, 3.5f, player), crystal.getLastDamage());
        assertTrue(crystal.isDespawned());
        assertTrue(arrow.isDespawned());
    }

    @Test
    void aTridentWithChannelingAndLoyaltyStrikesItsTargetAndReturns() {
        // The item comes from the registry with loyalty 2, channeling and impaling 2; the damage
        // expected below is 13.
        ItemTridentStack item = ItemTypes.TRIDENT.createItemStack(new ItemStackInitInfo(1));
        item.addEnchantment(EnchantmentType.LOYALTY, 2);
        item.addEnchantment(EnchantmentType.CHANNELING, 1);
        item.addEnchantment(EnchantmentType.IMPALING, 2);
        EntityEnderCrystal crystal = spawn(EntityTypes.ENDER_CRYSTAL, 6, 64, 0);
        EntityThrownTrident trident = spawn(EntityTypes.THROWN_TRIDENT, 2, 65, 0);
        trident.setShooter(player);
        trident.setTridentItem(item);
        trident.setMotion(1, 0, 0);
        // Starting at x 2 with speed 1, the trident reaches the crystal at x 6 within six ticks.
        tick(6);
        assertEquals(new DamageContainer(DamageType.PROJECTILE, 13, player), crystal.getLastDamage());
        assertTrue(trident.isReturning());
        List<Entity> bolts = dimension.getEntities().stream().filter(EntityLightningBolt.class::isInstance).toList();
        assertEquals(1, bolts.size());
        // Channeling must summon exactly one bolt, at the crystal's x.
        assertEquals(crystal.getLocation().x(), bolts.get(0).getLocation().x());

        // Reloading from saveNBT checks that loyalty, channeling and the returning flag persist.
        EntityThrownTrident copy = EntityTypes.THROWN_TRIDENT.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension), trident.saveNBT(), null));
        assertEquals(2, copy.getLoyaltyLevel());
        assertTrue(copy.hasChanneling() && copy.isReturning());

        // Ten more ticks let a loyalty 2 trident come back and despawn within 2 blocks of the
        // player.
        tick(10);
        assertTrue(trident.isDespawned());
        assertTrue(trident.getLocation().distance(player.getLocation()) < 2);
    }

    @Test
    void aLandedArrowOrTridentSparesWhatIsPlacedOnIt() {
        // Stone at y 63 under each projectile lets them land at y 64 within three ticks; crystals
        // spawned on those spots must take no damage over three more.
        dimension.setBlockState(-20, 63, 0, BlockStates.STONE);
        dimension.setBlockState(-30, 63, 0, BlockStates.STONE);
        List<Entity> landed = List.of(spawn(EntityTypes.ARROW, -19.5, 64, 0.5), spawn(EntityTypes.THROWN_TRIDENT, -29.5, 64, 0.5));
        tick(3);
        List<EntityEnderCrystal> crystals = landed.stream()
                .map(p -> spawn(EntityTypes.ENDER_CRYSTAL, p.getLocation().x(), p.getLocation().y(), p.getLocation().z())).toList();
        tick(3);
        crystals.forEach(crystal -> assertNull(crystal.getLastDamage()));
    }

    @Test
    void anArrowOrTridentFlyingLowOverALandedArrowPassesIt() {
        List<EntityArrow> landed = IntStream.of(0, 10).mapToObj(z -> {
            IntStream.range(0, 8).forEach(x -> dimension.setBlockState(x, 63, z, BlockStates.STONE));
            return spawn(EntityTypes.ARROW, 3.5, 64, z + 0.5);
        }).toList();
        tick(2);
        // Flying at y 64.2, just 0.2 above the landed arrows, both projectiles must pass over
        // without hitting them or being used up.
        List<EntityProjectile> flying = List.of(spawn(EntityTypes.ARROW, 1.5, 64.2, 0.5), spawn(EntityTypes.THROWN_TRIDENT, 1.5, 64.2, 10.5));
        flying.forEach(projectile -> {
            projectile.setShooter(player);
            projectile.setMotion(1, 0, 0);
        });
        tick(5);
        landed.forEach(arrow -> assertNull(arrow.getLastDamage()));
        assertTrue(flying.stream().allMatch(Entity::isSpawned));
    }

    @Test
    void onlyARealLightningBoltBurnsWhatItTouches() {
        EntityEnderCrystal spared = spawn(EntityTypes.ENDER_CRYSTAL, 0, 64, 20);
        EntityEnderCrystal struck = spawn(EntityTypes.ENDER_CRYSTAL, 0, 64, 40);
        // An effect-only bolt lands on the spared crystal, while a real bolt lands one block from
        // the struck one.
        spawn(EntityTypes.LIGHTNING_BOLT, 0, 64, 20).setEffect(true);
        EntityLightningBolt bolt = spawn(EntityTypes.LIGHTNING_BOLT, 1, 64, 40);
        tick(2);
        assertNull(spared.getLastDamage());
        assertFalse(spared.isOnFire());
        assertEquals(DamageType.LIGHTNING, struck.getLastDamage().damageType());
        assertTrue(struck.isOnFire());
        tick(6);
        assertTrue(bolt.isDespawned());
        // After eight ticks both bolts and the struck crystal are gone; List.copyOf keeps the
        // order, so the player must still come before the spared crystal.
        assertEquals(List.of(player, spared), List.copyOf(dimension.getEntities()));
    }

    /**
     * Crystal and arrow share x, so the arrow, which has no motion, starts at y 65 straight over
     * the crystal at y 64; each call uses a fresh x to keep them apart.
     */
    private float damageDealt(double x, Consumer<EntityArrow> settings) {
        EntityEnderCrystal crystal = spawn(EntityTypes.ENDER_CRYSTAL, x, 64, 0);
        arrow(x, settings);
        tick(2);
        return crystal.getLastDamage().damage();
    }

    @Test
    void criticalAndPowerRaiseTheDamage() {
        // Base damage is 2; power 1 or critical alone gives 3, and both together give 4.5, which
        // is 3 times 1.5.
        assertEquals(2, damageDealt(0, a -> { }));
        assertEquals(3, damageDealt(10, a -> a.setPowerLevel(1)));
        assertEquals(3, damageDealt(20, a -> a.setCritical(true)));
        assertEquals(4.5f, damageDealt(30, a -> {
            a.setPowerLevel(1);
            a.setCritical(true);
        }));
    }

    @Test
    void piercingPassesThroughTheGivenNumber() {
        for (int piercing = 0; piercing < 3; piercing++) {
            double x = 10 * piercing;
            // Four crystals are stacked on one spot; piercing level n must destroy n + 1 of them,
            // e.g. level 2 destroys 3, and the arrow is always spent.
            List<EntityEnderCrystal> crystals = IntStream.range(0, 4).mapToObj(i -> spawn(EntityTypes.ENDER_CRYSTAL, x, 64, 0)).toList();
            int level = piercing;
            EntityArrow arrow = arrow(x, a -> a.setPiercingLevel(level));
            tick(3);
            assertEquals(piercing + 1, crystals.stream().filter(Entity::isDespawned).count());
            assertTrue(arrow.isDespawned());
        }
    }

    @Test
    void anArrowIsNotKilledByALongFallOrByLyingInWater() {
        dimension.setBlockState(0, 40, 0, BlockStates.STONE);
        dimension.setBlockState(10, 62, 0, BlockStates.STONE);
        dimension.setBlockState(10, 63, 0, BlockStates.WATER);
        // One arrow falls from y 60 onto stone at y 40 and the other rests in water on stone;
        // neither may despawn from the fall or from 400 ticks in water.
        EntityArrow arrow = spawn(EntityTypes.ARROW, 0.5, 60, 0.5);
        EntityArrow inWater = spawn(EntityTypes.ARROW, 10.5, 63, 0.5);
        tick(40);
        assertTrue(arrow.isOnGround());
        assertTrue(arrow.isSpawned());
        tick(360);
        assertTrue(inWater.isEyesInWater());
        assertTrue(inWater.isSpawned());
    }
}
