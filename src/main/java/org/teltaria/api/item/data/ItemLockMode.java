/*
 * How an item is locked: not, in slot, or in inventory.
 */
package org.teltaria.api.item.data;

public enum ItemLockMode {
    NONE, LOCK_IN_SLOT, LOCK_IN_INVENTORY
}
