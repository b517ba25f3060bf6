/*
 * Enchantment kinds, each marked as available in the enchanting table or not and optionally placed
 * in an exclusive group.
 */
package org.teltaria.api.item.enchantment;

public enum EnchantmentType {
    /**
     * All three protection kinds share the group "protection", so any two of them conflict.
     */
    PROTECTION(true, "protection"),
    FIRE_PROTECTION(true, "protection"),
    PROJECTILE_PROTECTION(true, "protection"),
    FEATHER_FALLING(true, null),
    SHARPNESS(true, null),
    EFFICIENCY(true, null),
    UNBREAKING(true, null),
    LOYALTY(true, null),
    IMPALING(true, null),
    CHANNELING(true, null),
    /**
     * The only kind marked unavailable in the enchanting table.
     */
    MENDING(false, null);

    private final boolean availableInEnchantTable;
    private final String exclusiveGroup;

    EnchantmentType(boolean availableInEnchantTable, String exclusiveGroup) {
        this.availableInEnchantTable = availableInEnchantTable;
        this.exclusiveGroup = exclusiveGroup;
    }

    public boolean isAvailableInEnchantTable() {
        return availableInEnchantTable;
    }

    /** Two different types of the same exclusive group cannot be on one item. */
    public boolean isIncompatibleWith(EnchantmentType other) {
        // PROTECTION with FIRE_PROTECTION gives true; PROTECTION with itself gives false through
        // the identity test; SHARPNESS with anything gives false because its group is null.
        return other != this && exclusiveGroup != null && exclusiveGroup.equals(other.exclusiveGroup);
    }
}
