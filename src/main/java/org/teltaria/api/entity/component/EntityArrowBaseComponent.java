/*
 * The arrow state behind its damage: critical flag, base damage, enchantment levels, infinity and
 * pick-up. The level setters take any int, since this interface sets no range.
 */
package org.teltaria.api.entity.component;

public interface EntityArrowBaseComponent extends EntityBaseComponent {
    boolean isCritical();

    void setCritical(boolean critical);

    float getBaseDamage();

    void setBaseDamage(float baseDamage);

    int getPowerLevel();

    void setPowerLevel(int powerLevel);

    int getPunchLevel();

    void setPunchLevel(int punchLevel);

    boolean isInfinite();

    void setInfinite(boolean infinite);

    boolean isPickUpDisabled();

    void setPickUpDisabled(boolean pickUpDisabled);

    int getPiercingLevel();

    void setPiercingLevel(int piercingLevel);
}
