/*
 * Lets an entity carry a PotionType, as arrows and lingering potions do.
 */
package org.teltaria.api.entity.component;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.data.PotionType;

public interface EntityPotionComponent extends Component {
    PotionType getPotionType();

    void setPotionType(PotionType type);
}
