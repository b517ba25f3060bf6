/*
 * Holds an enchantment type together with its level as one record value.
 */
package org.teltaria.api.item.enchantment;

public record EnchantmentInstance(EnchantmentType type, int level) {
}
