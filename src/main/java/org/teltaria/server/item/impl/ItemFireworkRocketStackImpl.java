package org.teltaria.server.item.impl;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import lombok.Generated;

import org.teltaria.api.block.dto.PlayerInteractInfo;
import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemFireworkRocketBaseComponent;
import org.teltaria.api.item.data.ItemLockMode;
import org.teltaria.api.item.enchantment.EnchantmentInstance;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.interfaces.ItemFireworkRocketStack;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.api.pdc.PersistentDataContainer;
import org.teltaria.api.world.Dimension;
import org.teltaria.api.world.FireworkExplosion;
import org.teltaria.server.component.ComponentProvider;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3ic;

public class ItemFireworkRocketStackImpl extends ItemStackImpl implements ItemFireworkRocketStack {

    public ItemFireworkRocketStackImpl(ItemStackInitInfo initInfo, List<ComponentProvider<? extends Component>> componentProviders) {
        super(initInfo, componentProviders);
    }

    @Override
    protected ItemFireworkRocketBaseComponent getBaseComponent() {
        return (ItemFireworkRocketBaseComponent) super.getBaseComponent();
    }

    @Generated
    public int getDuration() {
        return getBaseComponent().getDuration();
    }

    @Generated
    public int getRandomizedDuration() {
        return getBaseComponent().getRandomizedDuration();
    }

    @Generated
    @Override
    public void setDuration(int duration) {
        getBaseComponent().setDuration(duration);
    }

    @Generated
    public Set<FireworkExplosion> getExplosions() {
        return getBaseComponent().getExplosions();
    }

    @Generated
    @Override
    public void setExplosions(Set<FireworkExplosion> explosions) {
        getBaseComponent().setExplosions(explosions);
    }

    @Generated
    @Override
    public ItemType<? extends ItemStack> getItemType() {
        return getBaseComponent().getItemType();
    }

    @Generated
    @Override
    public int getCount() {
        return getBaseComponent().getCount();
    }

    @Generated
    @Override
    public void setCount(int count) {
        getBaseComponent().setCount(count);
    }

    @Generated
    @Override
    public void reduceCount(int count) {
        getBaseComponent().reduceCount(count);
    }

    @Generated
    @Override
    public void increaseCount(int count) {
        getBaseComponent().increaseCount(count);
    }

    @Generated
    @Override
    public boolean isFull() {
        return getBaseComponent().isFull();
    }

    @Generated
    @Override
    public int getMeta() {
        return getBaseComponent().getMeta();
    }

    @Generated
    @Override
    public void setMeta(int meta) {
        getBaseComponent().setMeta(meta);
    }

    @Generated
    @Override
    public int getMaxDamage() {
        return getBaseComponent().getMaxDamage();
    }

    @Generated
    @Override
    public int getDamage() {
        return getBaseComponent().getDamage();
    }

    @Generated
    @Override
    public void setDamage(int damage) {
        getBaseComponent().setDamage(damage);
    }

    @Generated
    @Override
    public boolean tryIncreaseDamage(int damage) {
        return getBaseComponent().tryIncreaseDamage(damage);
    }

    @Generated
    @Override
    public int getRepairCost() {
        return getBaseComponent().getRepairCost();
    }

    @Generated
    @Override
    public void setRepairCost(int repairCost) {
        getBaseComponent().setRepairCost(repairCost);
    }

    @Generated
    @Override
    public boolean isBroken() {
        return getBaseComponent().isBroken();
    }

    @Generated
    @Override
    public boolean canBeDamagedThisTime() {
        return getBaseComponent().canBeDamagedThisTime();
    }

    @Generated
    @Override
    public String getCustomName() {
        return getBaseComponent().getCustomName();
    }

    @Generated
    @Override
    public void setCustomName(String customName) {
        getBaseComponent().setCustomName(customName);
    }

    @Generated
    @Override
    public List<String> getLore() {
        return getBaseComponent().getLore();
    }

    @Generated
    @Override
    public void setLore(List<String> lore) {
        getBaseComponent().setLore(lore);
    }

    @Generated
    @Override
    public BlockState toBlockState() {
        return getBaseComponent().toBlockState();
    }

    @Generated
    @Override
    public int getUniqueId() {
        return getBaseComponent().getUniqueId();
    }

    @Generated
    @Override
    public void setUniqueId(int id) {
        getBaseComponent().setUniqueId(id);
    }

    @Generated
    @Override
    public boolean hasUniqueId() {
        return getBaseComponent().hasUniqueId();
    }

    @Generated
    @Override
    public void clearUniqueId() {
        getBaseComponent().clearUniqueId();
    }

    @Generated
    @Override
    public ItemStack copy() {
        return getBaseComponent().copy();
    }

    @Generated
    @Override
    public ItemStack copy(boolean airIfCountIsZero) {
        return getBaseComponent().copy(airIfCountIsZero);
    }

    @Generated
    @Override
    public NbtMap saveExtraTag() {
        return getBaseComponent().saveExtraTag();
    }

    @Generated
    @Override
    public void loadExtraTag(NbtMap tag) {
        getBaseComponent().loadExtraTag(tag);
    }

    @Generated
    @Override
    public void rightClickItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo) {
        getBaseComponent().rightClickItemOnBlock(dimension, blockPos, interactInfo);
    }

    @Generated
    @Override
    public boolean useItemOnBlock(Dimension dimension, Vector3ic blockPos, PlayerInteractInfo interactInfo) {
        return getBaseComponent().useItemOnBlock(dimension, blockPos, interactInfo);
    }

    @Generated
    @Override
    public boolean placeBlock(Dimension dimension, Vector3ic placeBlockPos, PlayerInteractInfo placementInfo) {
        return getBaseComponent().placeBlock(dimension, placeBlockPos, placementInfo);
    }

    @Generated
    @Override
    public void rightClickItemInAir(EntityPlayer player) {
        getBaseComponent().rightClickItemInAir(player);
    }

    @Generated
    @Override
    public boolean canUseItemInAir(EntityPlayer player) {
        return getBaseComponent().canUseItemInAir(player);
    }

    @Generated
    @Override
    public boolean useItemInAir(EntityPlayer player, long usedTime) {
        return getBaseComponent().useItemInAir(player, usedTime);
    }

    @Generated
    @Override
    public boolean canMerge(ItemStack another) {
        return getBaseComponent().canMerge(another);
    }

    @Generated
    @Override
    public boolean canMerge(ItemStack another, boolean useStackNBTData) {
        return getBaseComponent().canMerge(another, useStackNBTData);
    }

    @Generated
    @Override
    public NbtMap saveNBT() {
        return getBaseComponent().saveNBT();
    }

    @Generated
    @Override
    public float calculateAttackDamage() {
        return getBaseComponent().calculateAttackDamage();
    }

    @Generated
    @Override
    public boolean hasEnchantment(EnchantmentType enchantmentType) {
        return getBaseComponent().hasEnchantment(enchantmentType);
    }

    @Generated
    @Override
    public boolean hasEnchantments() {
        return getBaseComponent().hasEnchantments();
    }

    @Generated
    @Override
    public int getEnchantmentProtectionFactor(DamageType damageType) {
        return getBaseComponent().getEnchantmentProtectionFactor(damageType);
    }

    @Generated
    @Override
    public int getEnchantmentLevel(EnchantmentType enchantmentType) {
        return getBaseComponent().getEnchantmentLevel(enchantmentType);
    }

    @Generated
    @Override
    public Collection<EnchantmentInstance> getEnchantments() {
        return getBaseComponent().getEnchantments();
    }

    @Generated
    @Override
    public void addEnchantment(EnchantmentType enchantmentType, int level) {
        getBaseComponent().addEnchantment(enchantmentType, level);
    }

    @Generated
    @Override
    public void addEnchantments(Collection<EnchantmentInstance> enchantments) {
        getBaseComponent().addEnchantments(enchantments);
    }

    @Generated
    @Override
    public EnchantmentInstance removeEnchantment(EnchantmentType enchantmentType) {
        return getBaseComponent().removeEnchantment(enchantmentType);
    }

    @Generated
    @Override
    public void removeAllEnchantments() {
        getBaseComponent().removeAllEnchantments();
    }

    @Generated
    @Override
    public void onBreakBlock(BlockState blockState, Entity breaker) {
        getBaseComponent().onBreakBlock(blockState, breaker);
    }

    @Generated
    @Override
    public void onAttackEntity(Entity attacker, Entity target) {
        getBaseComponent().onAttackEntity(attacker, target);
    }

    @Generated
    @Override
    public boolean interactEntity(Entity interacter, Entity interacted) {
        return getBaseComponent().interactEntity(interacter, interacted);
    }

    @Generated
    @Override
    public double getBreakTimeBonus(BlockState blockState) {
        return getBaseComponent().getBreakTimeBonus(blockState);
    }

    @Generated
    @Override
    public boolean isCorrectToolFor(BlockState blockState) {
        return getBaseComponent().isCorrectToolFor(blockState);
    }

    @Generated
    @Override
    public boolean canInstantBreak(BlockState blockState) {
        return getBaseComponent().canInstantBreak(blockState);
    }

    @Generated
    @Override
    public boolean isAllEnchantmentsAvailableInEnchantTable() {
        return getBaseComponent().isAllEnchantmentsAvailableInEnchantTable();
    }

    @Generated
    @Override
    public boolean checkEnchantmentCompatibility(EnchantmentType enchantmentType) {
        return getBaseComponent().checkEnchantmentCompatibility(enchantmentType);
    }

    @Generated
    @Override
    public Set<EnchantmentType> getIncompatibleEnchantmentTypes(EnchantmentType enchantmentType) {
        return getBaseComponent().getIncompatibleEnchantmentTypes(enchantmentType);
    }

    @Generated
    @Override
    public NbtMap getBlockEntityNBT() {
        return getBaseComponent().getBlockEntityNBT();
    }

    @Generated
    @Override
    public void setBlockEntityNBT(NbtMap blockEntityNBT) {
        getBaseComponent().setBlockEntityNBT(blockEntityNBT);
    }

    @Generated
    @Override
    public boolean hasBlockEntityNBT() {
        return getBaseComponent().hasBlockEntityNBT();
    }

    @Generated
    @Override
    public ItemLockMode getLockMode() {
        return getBaseComponent().getLockMode();
    }

    @Generated
    @Override
    public void setLockMode(ItemLockMode lockMode) {
        getBaseComponent().setLockMode(lockMode);
    }

    @Generated
    @Override
    public boolean isEmptyOrAir() {
        return getBaseComponent().isEmptyOrAir();
    }

    @Generated
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return getBaseComponent().getPersistentDataContainer();
    }
}
