package org.teltaria.api.message;

/**
 * A translation key with its arguments.
 */
public record TrContainer(String key, Object... args) {
}
