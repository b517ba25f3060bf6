/*
 * The contract every item stack shares: type and count, wear and repair cost, names and lore, a
 * unique id, copying, and NBT saving and loading. It also covers use on blocks and in the air,
 * merging, attack and mining rules, enchantments, block-entity NBT and lock mode. Specialised
 * stacks such as maps and rockets extend it, and edible or repairable behaviour comes from
 * separate components mixed into a stack interface.
 */
package org.teltaria.api.item.component;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.teltaria.api.block.dto.PlayerInteractInfo;
import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.data.ItemLockMode;
import org.teltaria.api.item.enchantment.EnchantmentInstance;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.api.pdc.PersistentDataContainer;
import org.teltaria.api.world.Dimension;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3ic;

/**
 * What every item stack is and does: type, count, damage, names, enchantments, NBT, use and tool rules.
 */
public interface ItemBaseComponent extends Component {
    ItemType<? extends ItemStack> getItemType();

    int getCount();

    void setCount(int count);

    /**
     * reduceCount and increaseCount change the count by a delta, while setCount sets it outright;
     * the Example prints getCount after eating from a stack of 3.
     */
    void reduceCount(int count);

    void increaseCount(int count);

    boolean isFull();

    int getMeta();

    void setMeta(int meta);

    int getMaxDamage();

    int getDamage();

    void setDamage(int damage);

    /**
     * Returns a boolean, unlike setDamage; canBeDamagedThisTime and isBroken give related
     * yes-or-no answers.
     */
    boolean tryIncreaseDamage(int damage);

    int getRepairCost();

    void setRepairCost(int repairCost);

    boolean isBroken();

    boolean canBeDamagedThisTime();

    String getCustomName();

    void setCustomName(String customName);

    List<String> getLore();

    void setLore(List<String> lore);

    BlockState toBlockState();

    int getUniqueId();

    void setUniqueId(int id);

    /**
     * The id is an int with its own has and clear methods, so its presence is asked through
     * hasUniqueId rather than read from the id.
     */
    boolean hasUniqueId();

    void clearUniqueId();

    ItemStack copy();

    /**
     * This overload takes a flag for the case of a stack whose count is zero.
     */
    ItemStack copy(boolean airIfCountIsZero);

    /**
     * saveExtraTag and loadExtraTag handle the extra tag that ItemStackInitInfo can carry, which
     * is separate from the full saveNBT.
     */
    NbtMap saveExtraTag();

    void loadExtraTag(NbtMap tag);

    /**
     * Use on a block receives the dimension, the block position and a PlayerInteractInfo naming
     * the player and the clicked BlockFace.
     */
    void rightClickItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo);

    boolean useItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo);

    boolean placeBlock(Dimension dimension, Vector3ic placeBlockPos, PlayerInteractInfo placementInfo);

    void rightClickItemInAir(EntityPlayer player);

    /**
     * In-air use is a check followed by an action: the Example calls canUseItemInAir, then
     * useItemInAir with how long the item was used.
     */
    boolean canUseItemInAir(EntityPlayer player);

    boolean useItemInAir(EntityPlayer player, long usedTime);

    boolean canMerge(ItemStack another);

    /**
     * The flag chooses whether stack NBT data takes part in the merge test.
     */
    boolean canMerge(ItemStack another, boolean useStackNBTData);

    NbtMap saveNBT();

    float calculateAttackDamage();

    boolean hasEnchantment(EnchantmentType enchantmentType);

    boolean hasEnchantments();

    int getEnchantmentProtectionFactor(DamageType damageType);

    int getEnchantmentLevel(EnchantmentType enchantmentType);

    Collection<EnchantmentInstance> getEnchantments();

    void addEnchantment(EnchantmentType enchantmentType, int level);

    void addEnchantments(Collection<EnchantmentInstance> enchantments);

    EnchantmentInstance removeEnchantment(EnchantmentType enchantmentType);

    void removeAllEnchantments();

    void onBreakBlock(BlockState blockState, Entity breaker);

    void onAttackEntity(Entity attacker, Entity target);

    boolean interactEntity(Entity interacter, Entity interacted);

    /**
     * Mining rules take the BlockState, whose tool type may be null for a block that any tool
     * breaks.
     */
    double getBreakTimeBonus(BlockState blockState);

    boolean isCorrectToolFor(BlockState blockState);

    boolean canInstantBreak(BlockState blockState);

    boolean isAllEnchantmentsAvailableInEnchantTable();

    /**
     * Conflicts are defined on EnchantmentType by exclusive group, e.g. PROTECTION against
     * FIRE_PROTECTION.
     */
    boolean checkEnchantmentCompatibility(EnchantmentType enchantmentType);

    Set<EnchantmentType> getIncompatibleEnchantmentTypes(EnchantmentType enchantmentType);

    NbtMap getBlockEntityNBT();

    void setBlockEntityNBT(NbtMap blockEntityNBT);

    boolean hasBlockEntityNBT();

    ItemLockMode getLockMode();

    void setLockMode(ItemLockMode lockMode);

    boolean isEmptyOrAir();

    PersistentDataContainer getPersistentDataContainer();
}
