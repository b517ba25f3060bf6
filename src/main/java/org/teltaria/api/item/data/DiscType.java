/*
 * The disc tracks a music disc can hold.
 */
package org.teltaria.api.item.data;

public enum DiscType {
    CALM, CHEERFUL, DISTANT
}
