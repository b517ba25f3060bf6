/*
 * Lightning-bolt state: whether the bolt is only a visual effect.
 */
package org.teltaria.api.entity.component;

public interface EntityLightningBoltBaseComponent extends EntityBaseComponent {
    boolean isEffect();

    void setEffect(boolean effect);
}
