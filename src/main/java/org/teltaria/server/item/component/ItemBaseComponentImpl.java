/*
 * Implements the data and default behavior every item stack shares: a count clamped to the type's
 * stack size, wear with an unbreaking roll, enchantments, naming, lock mode and a persistent data
 * container. saveExtraTag and loadExtraTag round-trip these fields through one tag, and they also
 * let each sibling NbtComponent of the same stack write and read that tag. saveNBT wraps the tag
 * with the identifier, count and meta. Subclasses extend the tag by calling super first, and food
 * use in the air goes through the stack's edible component.
 */
package org.teltaria.server.item.component;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.block.dto.PlayerInteractInfo;
import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemBaseComponent;
import org.teltaria.api.item.component.ItemEdibleComponent;
import org.teltaria.api.item.data.ItemLockMode;
import org.teltaria.api.item.enchantment.EnchantmentInstance;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.api.pdc.PersistentDataContainer;
import org.teltaria.api.world.Dimension;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.teltaria.server.item.impl.ItemStackImpl;
import org.teltaria.server.pdc.PersistentDataContainerImpl;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;
import org.cloudburstmc.nbt.NbtType;
import org.joml.Vector3ic;

/**
 * What every item stack holds and does. A damageable item is one whose type has a max damage above 0;
 * unique id 0 means none. Use on a block does nothing for a plain item; use in the air eats a food.
 */
@Getter
@Setter
public class ItemBaseComponentImpl implements ItemBaseComponent {

    /** Break time bonus of the correct tool, before efficiency. */
    protected static final double TOOL_BONUS = 4;
    /**
     * Sharpness 4 adds 4 * 1.25 = 5 to the type's attack damage.
     */
    protected static final float SHARPNESS_DAMAGE_PER_LEVEL = 1.25f;
    /**
     * Shared by every item for the unbreaking roll.
     */
    protected static final Random RANDOM = new Random();

    /**
     * The injected stack that owns this component; the tag methods reach sibling components
     * through it, and food use tests it for the edible component.
     */
    @Dependency
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    protected ItemStackImpl thisItemStack;
    protected final ItemType<? extends ItemStack> itemType;
    protected int count;
    /**
     * Meta is saved as the outer "Damage" key by saveNBT, while wear is the damage field, saved
     * inside the extra tag under its own "Damage" key.
     */
    protected int meta;
    protected int damage;
    protected int repairCost;
    protected String customName;
    protected List<String> lore = List.of();
    protected int uniqueId;
    protected NbtMap blockEntityNBT;
    protected ItemLockMode lockMode = ItemLockMode.NONE;
    protected final PersistentDataContainer persistentDataContainer = new PersistentDataContainerImpl();
    /**
     * An EnumMap keeps one instance per type and iterates in enum declaration order, so the saved
     * "ench" list comes out in a stable order.
     */
    protected final Map<EnchantmentType, EnchantmentInstance> enchantments = new EnumMap<>(EnchantmentType.class);

    public ItemBaseComponentImpl(ItemStackInitInfo info) {
        this.itemType = info.itemType();
        // Going through setCount clamps the starting count, which is why itemType is assigned
        // first.
        setCount(info.count());
        this.meta = info.meta();
    }

    /** Kept between 0 and the type's max stack size. */
    @Override
    public void setCount(int count) {
        // Example: with a max stack size of 64, 70 becomes 64 and -3 becomes 0.
        this.count = Math.max(0, Math.min(count, itemType.getMaxStackSize()));
    }

    @Override
    public void reduceCount(int count) {
        // Taking more than is held leaves 0: reducing 3 by 5 gives 0.
        setCount(this.count - count);
    }

    @Override
    public void increaseCount(int count) {
        setCount(this.count + count);
    }

    @Override
    public boolean isFull() {
        return count >= itemType.getMaxStackSize();
    }

    @Override
    public int getMaxDamage() {
        return itemType.getMaxDamage();
    }

    /** False when the item cannot be damaged, or unbreaking spared it this time. */
    @Override
    public boolean tryIncreaseDamage(int damage) {
        // The short circuit means an item that cannot be damaged uses no random draw.
        if (getMaxDamage() <= 0 || !canBeDamagedThisTime()) {
            return false;
        }
        // Damage is not capped at the maximum; isBroken treats anything at or above it as broken.
        this.damage += damage;
        return true;
    }

    @Override
    public boolean isBroken() {
        return getMaxDamage() > 0 && damage >= getMaxDamage();
    }

    /** Unbreaking of level L lets a use damage the item with chance 1 / (L + 1). */
    @Override
    public boolean canBeDamagedThisTime() {
        // Example: unbreaking 3 rolls nextInt(4), damaging one use in four; with no unbreaking
        // nextInt(1) is always 0, so every use damages.
        return RANDOM.nextInt(getEnchantmentLevel(EnchantmentType.UNBREAKING) + 1) == 0;
    }

    @Override
    public BlockState toBlockState() {
        return itemType.getBlockState();
    }

    @Override
    public boolean hasUniqueId() {
        return uniqueId != 0;
    }

    @Override
    public void clearUniqueId() {
        uniqueId = 0;
    }

    @Override
    public ItemStack copy() {
        // The copy is built from the saved extra tag, so sibling component data comes along with
        // the base fields.
        return itemType.createItemStack(new ItemStackInitInfo(count, meta, saveExtraTag(), itemType));
    }

    /** There is no air item type: with a count of 0 and airIfCountIsZero, this gives null. */
    @Override
    public ItemStack copy(boolean airIfCountIsZero) {
        return airIfCountIsZero && count == 0 ? null : copy();
    }

    @Override
    public NbtMap saveExtraTag() {
        NbtMapBuilder tag = NbtMap.builder();
        // Fields at their defaults are left out of the tag, and loadExtraTag restores those same
        // defaults when a key is missing.
        if (damage != 0) tag.putInt("Damage", damage);
        if (repairCost != 0) tag.putInt("RepairCost", repairCost);
        if (customName != null) tag.putString("CustomName", customName);
        if (!lore.isEmpty()) tag.putList("Lore", NbtType.STRING, lore);
        // Each enchantment is written as its enum name under id and its level under lvl.
        if (hasEnchantments()) tag.putList("ench", NbtType.COMPOUND, enchantments.values().stream()
                .map(e -> NbtMap.builder().putString("id", e.type().name()).putInt("lvl", e.level()).build()).toList());
        if (hasUniqueId()) tag.putInt("UniqueId", uniqueId);
        if (blockEntityNBT != null) tag.putCompound("BlockEntityTag", blockEntityNBT);
        if (lockMode != ItemLockMode.NONE) tag.putString("LockMode", lockMode.name());
        if (!persistentDataContainer.isEmpty()) tag.putCompound("PDC", persistentDataContainer.toNBT());
        // Sibling components write into the same builder, so their keys must not reuse the ones
        // written above.
        for (Component component : thisItemStack.getComponents()) {
            if (component instanceof NbtComponent nbtComponent) {
                nbtComponent.writeNBT(tag);
            }
        }
        return tag.build();
    }

    @Override
    public void loadExtraTag(NbtMap tag) {
        // Every field is reset to its default when its key is absent, so loading replaces the
        // previous state instead of merging into it.
        damage = tag.getInt("Damage", 0);
        repairCost = tag.getInt("RepairCost", 0);
        customName = tag.getString("CustomName", null);
        lore = tag.getList("Lore", NbtType.STRING, List.of());
        // Cleared first so enchantments the tag lacks do not survive the load.
        enchantments.clear();
        tag.getList("ench", NbtType.COMPOUND, List.of())
                .forEach(e -> addEnchantment(EnchantmentType.valueOf(e.getString("id")), e.getInt("lvl")));
        uniqueId = tag.getInt("UniqueId", 0);
        blockEntityNBT = tag.getCompound("BlockEntityTag", null);
        lockMode = ItemLockMode.valueOf(tag.getString("LockMode", ItemLockMode.NONE.name()));
        persistentDataContainer.fromNBT(tag.getCompound("PDC", NbtMap.EMPTY));
        for (Component component : thisItemStack.getComponents()) {
            if (component instanceof NbtComponent nbtComponent) {
                nbtComponent.readNBT(tag);
            }
        }
    }

    @Override
    public NbtMap saveNBT() {
        // This Name, Count, Damage and tag layout is what a thrown trident's loadNBT reads back.
        return NbtMap.builder().putString("Name", itemType.getIdentifier()).putInt("Count", count)
                .putInt("Damage", meta).putCompound("tag", saveExtraTag()).build();
    }

    @Override
    public void rightClickItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo) {
    }

    @Override
    public boolean useItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo) {
        return false;
    }

    /** Puts the type's block state at the position when it holds air; the caller takes the item from the stack. */
    @Override
    public boolean placeBlock(Dimension dimension, Vector3ic pos, PlayerInteractInfo placementInfo) {
        BlockState blockState = toBlockState();
        // Placement only replaces air, and an item whose type has no block state never places.
        if (blockState == null || dimension.getBlockState(pos.x(), pos.y(), pos.z()) != BlockStates.AIR) {
            return false;
        }
        dimension.setBlockState(pos.x(), pos.y(), pos.z(), blockState);
        return true;
    }

    @Override
    public void rightClickItemInAir(EntityPlayer player) {
    }

    /** Only a food can be used in the air: unless the player is full and it cannot always be eaten. */
    @Override
    public boolean canUseItemInAir(EntityPlayer player) {
        // Example: a player who is not hungry can use a food only if it can always be eaten.
        return thisItemStack instanceof ItemEdibleComponent food && (player.isHungry() || food.canBeAlwaysEaten());
    }

    /** A food used for at least its eating time is eaten, and one is taken from the stack. */
    @Override
    public boolean useItemInAir(EntityPlayer player, long usedTime) {
        // Example: with an eating time of 32, a use of 31 ticks eats nothing and takes nothing
        // from the stack.
        if (!(thisItemStack instanceof ItemEdibleComponent food) || usedTime < food.getEatingTime()) {
            return false;
        }
        food.onEaten(player);
        reduceCount(1);
        return true;
    }

    @Override
    public boolean canMerge(ItemStack another) {
        return canMerge(another, false);
    }

    @Override
    public boolean canMerge(ItemStack another, boolean useStackNBTData) {
        // Type is compared by identity and meta by value. With stack NBT data the full extra tags
        // must also be equal, so wear, names and enchantments must match, while counts may differ
        // and fullness is not checked.
        return another.getItemType() == itemType && another.getMeta() == meta
                && (!useStackNBTData || saveExtraTag().equals(another.saveExtraTag()));
    }

    @Override
    public float calculateAttackDamage() {
        return itemType.getAttackDamage() + SHARPNESS_DAMAGE_PER_LEVEL * getEnchantmentLevel(EnchantmentType.SHARPNESS);
    }

    @Override
    public boolean hasEnchantment(EnchantmentType enchantmentType) {
        return enchantments.containsKey(enchantmentType);
    }

    @Override
    public boolean hasEnchantments() {
        return !enchantments.isEmpty();
    }

    /** Protection counts 1 a level against all damage; the specific protections 2 a level, feather falling 3 against falls. */
    @Override
    public int getEnchantmentProtectionFactor(DamageType damageType) {
        // Example: protection 2 and fire protection 3 against LAVA give 2 + 2 * 3 = 8; against a
        // damage type not listed only the 2 counts.
        int factor = getEnchantmentLevel(EnchantmentType.PROTECTION);
        switch (damageType) {
            case FIRE, FIRE_TICK, LAVA -> factor += 2 * getEnchantmentLevel(EnchantmentType.FIRE_PROTECTION);
            case PROJECTILE -> factor += 2 * getEnchantmentLevel(EnchantmentType.PROJECTILE_PROTECTION);
            case FALL -> factor += 3 * getEnchantmentLevel(EnchantmentType.FEATHER_FALLING);
            default -> {
            }
        }
        return factor;
    }

    @Override
    public int getEnchantmentLevel(EnchantmentType enchantmentType) {
        EnchantmentInstance instance = enchantments.get(enchantmentType);
        return instance == null ? 0 : instance.level();
    }

    @Override
    public Collection<EnchantmentInstance> getEnchantments() {
        // A read-only view of the map's values, so it reflects later additions and removals.
        return Collections.unmodifiableCollection(enchantments.values());
    }

    @Override
    public void addEnchantment(EnchantmentType enchantmentType, int level) {
        // Adding a type already present replaces its level.
        enchantments.put(enchantmentType, new EnchantmentInstance(enchantmentType, level));
    }

    @Override
    public void addEnchantments(Collection<EnchantmentInstance> enchantments) {
        // The parameter hides the field of the same name; entries reach the field through
        // addEnchantment.
        enchantments.forEach(e -> addEnchantment(e.type(), e.level()));
    }

    @Override
    public EnchantmentInstance removeEnchantment(EnchantmentType enchantmentType) {
        // Returns the removed instance, or null when the type was absent.
        return enchantments.remove(enchantmentType);
    }

    @Override
    public void removeAllEnchantments() {
        enchantments.clear();
    }

    @Override
    public void onBreakBlock(BlockState blockState, Entity breaker) {
        // Breaking a block or attacking costs one point of wear, subject to the unbreaking roll.
        tryIncreaseDamage(1);
    }

    @Override
    public void onAttackEntity(Entity attacker, Entity target) {
        tryIncreaseDamage(1);
    }

    @Override
    public boolean interactEntity(Entity interacter, Entity interacted) {
        return false;
    }

    /** 1, or for the block's tool TOOL_BONUS plus level² + 1 with efficiency. */
    @Override
    public double getBreakTimeBonus(BlockState blockState) {
        if (blockState.getToolType() == null || !blockState.getToolType().equals(itemType.getToolType())) {
            return 1;
        }
        int efficiency = getEnchantmentLevel(EnchantmentType.EFFICIENCY);
        // Example: efficiency 3 gives 4 + 3 * 3 + 1 = 14; the right tool with no efficiency gives
        // 4.
        return TOOL_BONUS + (efficiency > 0 ? efficiency * efficiency + 1 : 0);
    }

    @Override
    public boolean isCorrectToolFor(BlockState blockState) {
        // A block without a tool type accepts any item.
        return blockState.getToolType() == null || blockState.getToolType().equals(itemType.getToolType());
    }

    @Override
    public boolean canInstantBreak(BlockState blockState) {
        return blockState.getHardness() == 0;
    }

    @Override
    public boolean isAllEnchantmentsAvailableInEnchantTable() {
        // True for an item with no enchantments, since allMatch holds on an empty stream.
        return enchantments.keySet().stream().allMatch(EnchantmentType::isAvailableInEnchantTable);
    }

    @Override
    public boolean checkEnchantmentCompatibility(EnchantmentType enchantmentType) {
        return getIncompatibleEnchantmentTypes(enchantmentType).isEmpty();
    }

    /** The enchantments on this item that cannot stand beside the given type. */
    @Override
    public Set<EnchantmentType> getIncompatibleEnchantmentTypes(EnchantmentType enchantmentType) {
        // Each present type is tested with isIncompatibleWith of the given type; an empty set is
        // what checkEnchantmentCompatibility reports as compatible.
        return enchantments.keySet().stream().filter(enchantmentType::isIncompatibleWith).collect(Collectors.toSet());
    }

    @Override
    public boolean hasBlockEntityNBT() {
        return blockEntityNBT != null;
    }

    @Override
    public boolean isEmptyOrAir() {
        // A count of 0 is what marks a stack as air, matching copy(true) returning null.
        return count == 0;
    }
}
