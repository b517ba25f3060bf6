package org.teltaria.api.component;

/**
 * A part of an entity or an item stack; the owner delegates to its components.
 */
public interface Component {
}
