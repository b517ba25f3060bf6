/*
 * Exercises item stacks made from ItemTypes: durability up to breaking, and names, lore, ids and
 * persistent data surviving an NBT save and load. It also covers block placement, potion type in
 * copies, damage and Unbreaking, count bounds, merge rules, enchantment conflicts and protection,
 * and tool speed. The load helper rebuilds a stack from saveNBT output by type name, count, damage
 * and tag, so a round trip only passes if those keys carry every field.
 */
package org.teltaria.server.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.api.item.enchantment.EnchantmentInstance;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.interfaces.ItemPickaxeStack;
import org.teltaria.api.item.interfaces.ItemPotionStack;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.item.type.ItemTypes;
import org.teltaria.stub.StubDimension;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3i;

class ItemStackTest {

    private static ItemStack load(NbtMap nbt) {
        return ItemTypes.get(nbt.getString("Name"))
                .createItemStack(new ItemStackInitInfo(nbt.getInt("Count"), nbt.getInt("Damage"), nbt.getCompound("tag"), null));
    }

    @Test
    void anItemStacksLife() {
        ItemPickaxeStack pickaxe = ItemTypes.PICKAXE.createItemStack(new ItemStackInitInfo(1));
        // A fresh pickaxe of count 1 is already full, so its stack limit is 1, as the clamp of 5
        // to 1 further down also shows.
        assertTrue(pickaxe.isFull());
        // Each stone break adds one damage: the pickaxe is still unbroken after maxDamage - 1
        // breaks and broken after exactly maxDamage.
        for (int i = 0; i < pickaxe.getMaxDamage(); i++) {
            assertFalse(pickaxe.isBroken());
            pickaxe.onBreakBlock(BlockStates.STONE, null);
        }
        assertTrue(pickaxe.isBroken());
        pickaxe.addEnchantment(EnchantmentType.SHARPNESS, 2);
        pickaxe.setCustomName("Digger");
        pickaxe.setLore(List.of("old"));
        pickaxe.setUniqueId(7);
        pickaxe.getPersistentDataContainer().set("owner", "ann");
        assertEquals(5.5f, pickaxe.calculateAttackDamage());

        ItemStack loaded = load(pickaxe.saveNBT());
        assertInstanceOf(ItemPickaxeStack.class, loaded);
        // Saving the loaded stack must give NBT equal to the original's, so damage, enchantment,
        // name, lore, unique id and persistent data all survive the round trip.
        assertEquals(pickaxe.saveNBT(), loaded.saveNBT());
        // The strict merge, which also weighs custom names, passes because the loaded stack
        // matches in every field.
        assertTrue(pickaxe.canMerge(loaded, true));
        assertEquals("Digger", loaded.getCustomName());
        assertEquals(2, loaded.getEnchantmentLevel(EnchantmentType.SHARPNESS));
        assertTrue(loaded.isBroken());
        assertEquals("ann", loaded.getPersistentDataContainer().get("owner"));
        // Repair goes by item type: another pickaxe repairs it, a potato does not.
        assertTrue(pickaxe.canBeRepairedBy(ItemTypes.PICKAXE));
        assertFalse(pickaxe.canBeRepairedBy(ItemTypes.POTATO));
    }

    @Test
    void aFlowerIsPlacedIntoADimension() {
        StubDimension dimension = new StubDimension(0, 128);
        ItemStack tulip = ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(2));
        // Placing into an empty spot succeeds. The peony aimed at the same, now filled spot fails
        // and leaves the tulip, and the pickaxe fails and leaves air.
        assertTrue(tulip.placeBlock(dimension, new Vector3i(1, 64, 1), null));
        assertEquals(BlockStates.ORANGE_TULIP, dimension.getBlockState(1, 64, 1));
        assertFalse(ItemTypes.PEONY.createItemStack(new ItemStackInitInfo(1)).placeBlock(dimension, new Vector3i(1, 64, 1), null));
        assertEquals(BlockStates.ORANGE_TULIP, dimension.getBlockState(1, 64, 1));
        assertFalse(ItemTypes.PICKAXE.createItemStack(new ItemStackInitInfo(1)).placeBlock(dimension, new Vector3i(2, 64, 2), null));
        assertEquals(BlockStates.AIR, dimension.getBlockState(2, 64, 2));
    }

    @Test
    void potionTypeTravelsInTheItemNbt() {
        ItemPotionStack potion = ItemTypes.POTION.createItemStack(new ItemStackInitInfo(1));
        // A new potion stack starts as WATER, and the POISON set on it carries over into a copy.
        assertEquals(PotionType.WATER, potion.getPotionType());
        potion.setPotionType(PotionType.POISON);
        assertEquals(PotionType.POISON, ((ItemPotionStack) potion.copy()).getPotionType());
    }

    @Test
    void damageOnlyForDamageableItemsAndUnbreakingSparesUses() {
        ItemStack potato = ItemTypes.POTATO.createItemStack(new ItemStackInitInfo(1));
        // A potato takes no damage: tryIncreaseDamage reports false, and an attack given two nulls
        // leaves it at 0 and unbroken.
        assertFalse(potato.tryIncreaseDamage(1));
        potato.onAttackEntity(null, null);
        assertEquals(0, potato.getDamage());
        assertFalse(potato.isBroken());

        ItemStack pickaxe = ItemTypes.PICKAXE.createItemStack(new ItemStackInitInfo(1));
        // Unbreaking makes damage per hit a matter of chance, so 1000 attacks are checked only
        // within a wide band of 150 to 350, around a quarter.
        pickaxe.addEnchantment(EnchantmentType.UNBREAKING, 3);
        for (int i = 0; i < 1000; i++) {
            pickaxe.onAttackEntity(null, null);
        }
        assertTrue(pickaxe.getDamage() > 150 && pickaxe.getDamage() < 350, "about a quarter: " + pickaxe.getDamage());
    }

    @Test
    void stackSizeBounds() {
        // A count of 70 is clamped to the tulip's stack limit of 64.
        ItemStack tulips = ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(70));
        assertEquals(64, tulips.getCount());
        assertTrue(tulips.isFull());
        // Reducing by more than the count stops at 0, not below, and such a stack counts as empty.
        tulips.reduceCount(100);
        assertEquals(0, tulips.getCount());
        assertTrue(tulips.isEmptyOrAir());
        // copy(true) gives null for an empty stack, while copy(false) still gives a stack of count
        // 0.
        assertNull(tulips.copy(true));
        assertEquals(0, tulips.copy(false).getCount());
        // An empty stack can be refilled; at 10 it is neither full nor empty and copies normally.
        tulips.increaseCount(10);
        assertFalse(tulips.isFull());
        assertFalse(tulips.isEmptyOrAir());
        assertEquals(10, tulips.copy(true).getCount());
        assertEquals(1, ItemTypes.PICKAXE.createItemStack(new ItemStackInitInfo(5)).getCount());
    }

    @Test
    void mergeRules() {
        ItemStack tulips = ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(3));
        ItemStack named = ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(5));
        named.setCustomName("Rose");
        // The one-argument canMerge ignores custom names and differing counts, while the true flag
        // also requires equal names. A different type, or a damage of 1 set through the
        // four-argument init info, blocks even the loose merge.
        assertTrue(tulips.canMerge(named));
        assertFalse(tulips.canMerge(named, true));
        assertTrue(tulips.canMerge(ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(1)), true));
        assertFalse(tulips.canMerge(ItemTypes.PEONY.createItemStack(new ItemStackInitInfo(3))));
        assertFalse(tulips.canMerge(ItemTypes.ORANGE_TULIP.createItemStack(new ItemStackInitInfo(3, 1, null, null))));
    }

    @Test
    void enchantmentCompatibilityAndProtection() {
        ItemStack item = ItemTypes.TRIDENT.createItemStack(new ItemStackInitInfo(1));
        item.addEnchantments(List.of(new EnchantmentInstance(EnchantmentType.PROTECTION, 4),
                new EnchantmentInstance(EnchantmentType.FEATHER_FALLING, 2)));
        // Fire Protection conflicts with the Protection already on the trident. The incompatible
        // set names only that one, not Feather Falling, and Unbreaking has no conflict.
        assertFalse(item.checkEnchantmentCompatibility(EnchantmentType.FIRE_PROTECTION));
        assertEquals(Set.of(EnchantmentType.PROTECTION), item.getIncompatibleEnchantmentTypes(EnchantmentType.FIRE_PROTECTION));
        assertTrue(item.checkEnchantmentCompatibility(EnchantmentType.UNBREAKING));
        // With Protection 4 and Feather Falling 2 the factor is 10 against fall and 4 against
        // fire.
        assertEquals(10, item.getEnchantmentProtectionFactor(DamageType.FALL));
        assertEquals(4, item.getEnchantmentProtectionFactor(DamageType.FIRE));
        // Adding Mending turns the enchanting-table check false; removeEnchantment returns the
        // removed instance with its level.
        assertTrue(item.isAllEnchantmentsAvailableInEnchantTable());
        item.addEnchantment(EnchantmentType.MENDING, 1);
        assertFalse(item.isAllEnchantmentsAvailableInEnchantTable());
        assertEquals(1, item.removeEnchantment(EnchantmentType.MENDING).level());
        // With all enchantments gone, the fall protection factor drops back to 0.
        item.removeAllEnchantments();
        assertFalse(item.hasEnchantments());
        assertEquals(0, item.getEnchantmentProtectionFactor(DamageType.FALL));
    }

    @Test
    void toolRules() {
        ItemStack pickaxe = ItemTypes.PICKAXE.createItemStack(new ItemStackInitInfo(1));
        ItemStack potato = ItemTypes.POTATO.createItemStack(new ItemStackInitInfo(1));
        // A potato is not the right tool for stone but counts as correct for a peony, and on stone
        // it gets the neutral break bonus of 1.
        assertTrue(pickaxe.isCorrectToolFor(BlockStates.STONE));
        assertFalse(potato.isCorrectToolFor(BlockStates.STONE));
        assertTrue(potato.isCorrectToolFor(BlockStates.PEONY));
        assertEquals(1, potato.getBreakTimeBonus(BlockStates.STONE));
        double plain = pickaxe.getBreakTimeBonus(BlockStates.STONE);
        assertTrue(plain > 1);
        // Efficiency 2 adds exactly 5 to the pickaxe's bonus on stone.
        pickaxe.addEnchantment(EnchantmentType.EFFICIENCY, 2);
        assertEquals(plain + 5, pickaxe.getBreakTimeBonus(BlockStates.STONE));
        // A tulip breaks instantly even with a potato, while stone does not break instantly even
        // with the right tool.
        assertTrue(potato.canInstantBreak(BlockStates.ORANGE_TULIP));
        assertFalse(pickaxe.canInstantBreak(BlockStates.STONE));
    }
}
