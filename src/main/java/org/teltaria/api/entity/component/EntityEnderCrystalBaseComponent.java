/*
 * Ender-crystal state: whether its base is visible.
 */
package org.teltaria.api.entity.component;

public interface EntityEnderCrystalBaseComponent extends EntityBaseComponent {
    boolean isBaseVisible();

    void setBaseVisibility(boolean baseVisibility);
}
