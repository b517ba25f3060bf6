/*
 * Lets an item stack carry a PotionType.
 */
package org.teltaria.api.item.component;

import org.teltaria.api.component.Component;
import org.teltaria.api.item.data.PotionType;

public interface ItemPotionComponent extends Component {
    PotionType getPotionType();

    void setPotionType(PotionType potionType);
}
