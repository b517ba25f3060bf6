package org.teltaria.api.item.enchantment;

public enum EnchantmentType {
    PROTECTION(4, true, "protection"),
    FIRE_PROTECTION(4, true, "protection"),
    PROJECTILE_PROTECTION(4, true, "protection"),
    FEATHER_FALLING(4, true, null),
    SHARPNESS(5, true, null),
    EFFICIENCY(5, true, null),
    UNBREAKING(3, true, null),
    SILK_TOUCH(1, true, "drops"),
    FORTUNE(3, true, "drops"),
    LOYALTY(3, true, null),
    IMPALING(5, true, null),
    CHANNELING(1, true, null),
    MENDING(1, false, null);

    private final int maxLevel;
    private final boolean availableInEnchantTable;
    private final String exclusiveGroup;

    EnchantmentType(int maxLevel, boolean availableInEnchantTable, String exclusiveGroup) {
        this.maxLevel = maxLevel;
        this.availableInEnchantTable = availableInEnchantTable;
        this.exclusiveGroup = exclusiveGroup;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean isAvailableInEnchantTable() {
        return availableInEnchantTable;
    }

    /** Two different types of the same exclusive group cannot be on one item. */
    public boolean isIncompatibleWith(EnchantmentType other) {
        return other != this && exclusiveGroup != null && exclusiveGroup.equals(other.exclusiveGroup);
    }
}
