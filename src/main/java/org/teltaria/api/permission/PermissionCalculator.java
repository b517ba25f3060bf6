/*
 * Maps a permission name to a three-valued answer; a lambda can serve.
 */
package org.teltaria.api.permission;

@FunctionalInterface
public interface PermissionCalculator {
    Tristate calculatePermission(String permission);
}
