/*
 * Tests living-entity behaviour on a minimal mob type made of a base component and a 20-health
 * living component, plus the ender crystal. It covers attacks with attackers and death actions,
 * absorption, refused attacks, fire, drowning and effect expiry, and checks that health, fire
 * ticks and effects survive an NBT round trip. tickUntil drives the stub dimension to an absolute
 * world tick, so each assertion is tied to a known tick.
 */
package org.teltaria.server.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.effect.EffectInstance;
import org.teltaria.api.entity.effect.EffectType;
import org.teltaria.api.entity.interfaces.EntityEnderCrystal;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.entity.component.EntityBaseComponentImpl;
import org.teltaria.server.entity.component.EntityLivingComponentImpl;
import org.teltaria.server.entity.impl.EntityImpl;
import org.teltaria.server.entity.type.EntityTypeImpl;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.stub.StubDimension;
import org.teltaria.stub.StubPlayer;

class EntityLivingTest {

    private final StubDimension dimension = new StubDimension(-64, 320);
    private final StubPlayer player = StubPlayer.TYPE.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension)));
    /**
     * Provider order sets component order, so the living component sits at index 1, which living
     * relies on.
     */
    private final EntityTypeImpl<EntityImpl> mobType = new EntityTypeImpl<>("test:mob", 0.6, 1.8, EntityImpl::new, List.of(
            info -> new EntityBaseComponentImpl((EntityInitInfo) info), info -> new EntityLivingComponentImpl(20)));
    private final EntityImpl mob = mobType.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension)));
    private final EntityLivingComponentImpl living = living(mob);

    private static EntityLivingComponentImpl living(EntityImpl entity) {
        return (EntityLivingComponentImpl) entity.getComponents().get(1);
    }

    private EntityEnderCrystal crystal() {
        EntityEnderCrystal crystal = EntityTypes.ENDER_CRYSTAL.createEntity(new EntityInitInfo(new Location3d(3, 64, 3, dimension)));
        dimension.addEntity(crystal);
        return crystal;
    }

    /**
     * Absolute targets keep timing exact across consecutive calls; a target at or below the
     * current tick does nothing.
     */
    private void tickUntil(long tick) {
        while (dimension.getWorld().getTick() < tick) {
            dimension.tick();
        }
    }

    @Test
    void anEnderCrystalIsStruckAndDies() {
        EntityEnderCrystal crystal = crystal();
        dimension.addEntity(player);
        dimension.tick();
        assertEquals(List.of(crystal), player.getSpawned());
        crystal.setBaseVisibility(true);
        assertEquals(List.of(crystal), player.getStates());
        EntityEnderCrystal copy = EntityTypes.ENDER_CRYSTAL.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension), crystal.saveNBT(), null));
        assertTrue(copy.isBaseVisible());

        // Half a point kills the crystal, which the player sees as a hurt action followed by a
        // death action.
        assertTrue(crystal.attack(player, 0.5f));
        assertEquals(player, crystal.getLastDamage().attacker());
        assertEquals(List.of(Map.entry(crystal, EntityAction.HURT), Map.entry(crystal, EntityAction.DEATH)), player.getActions());
        assertTrue(crystal.isDead());
        // A dead entity refuses further attacks.
        assertFalse(crystal.attack(player, 1));
        dimension.tick();
        assertEquals(List.of(crystal), player.getDespawned());
        assertEquals(List.of(player), dimension.getEntities());

        EntityEnderCrystal shot = crystal();
        dimension.tick();
        // Even with null as the first argument, a projectile hit kills the crystal.
        shot.onProjectileHit(null, shot.getLocation());
        assertTrue(shot.isDead());
    }

    @Test
    void absorptionIsTakenBeforeHealth() {
        // 4 absorption takes a 3 hit in full, leaving 1; a 5 hit then uses that 1 and takes 4 from
        // health, 20 to 16.
        living.setAbsorption(4);
        assertTrue(living.attack(3));
        assertEquals(1, living.getAbsorption());
        assertEquals(20, living.getHealth());
        assertTrue(living.attack(mob, 5));
        assertEquals(0, living.getAbsorption());
        assertEquals(16, living.getHealth());
        assertEquals(DamageType.ENTITY_ATTACK, living.getLastDamage().damageType());
    }

    @Test
    void refusedAttacks() {
        // Fire resistance refuses lava damage but not fall damage; after kill the last damage is
        // still the fall, and the dead mob refuses the next attack.
        living.addEffect(new EffectInstance(EffectType.FIRE_RESISTANCE, 1, 100));
        assertFalse(living.attack(new DamageContainer(DamageType.LAVA, 4, null)));
        assertTrue(living.attack(new DamageContainer(DamageType.FALL, 4, null)));
        living.kill();
        assertTrue(mob.isDead());
        assertFalse(living.attack(1));
        assertEquals(DamageType.FALL, living.getLastDamage().damageType());
    }

    @Test
    void fireBurnsUnlessFireResistant() {
        dimension.addEntity(mob);
        // 30 fire ticks on a mob added at tick 0 cost 1 health by tick 20, recorded as the last
        // damage time; after extinguish no more health is lost.
        assertTrue(living.setOnFireTicks(30));
        tickUntil(20);
        assertEquals(19, living.getHealth());
        assertEquals(20, living.getLastDamageTime());
        assertTrue(living.isOnFire());
        living.extinguish();
        tickUntil(40);
        assertEquals(19, living.getHealth());

        living.setOnFireTicks(100);
        // With fire resistance burning does no damage, and setOnFireTicks refuses to set fire at
        // all.
        living.addEffect(new EffectInstance(EffectType.FIRE_RESISTANCE, 1, 100));
        tickUntil(60);
        assertEquals(19, living.getHealth());
        assertFalse(living.setOnFireTicks(100));
    }

    @Test
    void drownsWhenItCannotBreathe() {
        // Water at y 65 covers the mob's head; its 5 ticks of air are gone by tick 19 with no
        // damage yet, and by tick 40 drowning has taken 4 health.
        dimension.setBlockState(0, 65, 0, BlockStates.WATER);
        living.setAirSupplyTicks(5);
        dimension.addEntity(mob);
        tickUntil(19);
        assertEquals(0, living.getAirSupplyTicks());
        assertEquals(20, living.getHealth());
        tickUntil(40);
        assertEquals(16, living.getHealth());

        // Water breathing stops drowning and by tick 60 refills the air to 300.
        living.addEffect(new EffectInstance(EffectType.WATER_BREATHING, 1, 100));
        tickUntil(60);
        assertEquals(16, living.getHealth());
        assertEquals(300, living.getAirSupplyTicks());
    }

    @Test
    void effectsExpireAndAreSaved() {
        dimension.addEntity(mob);
        // Effects take level then duration: poison level 2 lasting 3 ticks is gone after three
        // ticks, while slowness lasting 10 has 7 left.
        living.addEffect(new EffectInstance(EffectType.POISON, 2, 3));
        living.addEffect(new EffectInstance(EffectType.SLOWNESS, 1, 10));
        dimension.tick();
        dimension.tick();
        assertEquals(2, living.getEffectLevel(EffectType.POISON));
        dimension.tick();
        assertFalse(living.hasEffect(EffectType.POISON));
        assertEquals(0, living.getEffectLevel(EffectType.POISON));
        assertEquals(Map.of(EffectType.SLOWNESS, new EffectInstance(EffectType.SLOWNESS, 1, 7)), living.getEffects());

        living.attack(5);
        living.setOnFireTicks(50);
        // The copy is built from the mob's NBT: 20 minus 5 leaves 15 health, with 50 fire ticks
        // and the same remaining effects.
        EntityLivingComponentImpl copy = living(mobType.createEntity(new EntityInitInfo(new Location3d(0, 64, 0, dimension), mob.saveNBT(), null)));
        assertEquals(15, copy.getHealth());
        assertEquals(50, copy.getOnFireTicks());
        assertEquals(living.getEffects(), copy.getEffects());
    }
}
