/*
 * Three-valued permission answer; an entity without a calculator reports UNDEFINED.
 */
package org.teltaria.api.permission;

public enum Tristate {
    TRUE, FALSE, UNDEFINED
}
