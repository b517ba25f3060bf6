/*
 * Saves and loads the potion type an entity carries under the "Potion" key, as the enum constant's
 * name. With no type set nothing is written, and a tag without the key leaves the current type as
 * it is.
 */
package org.teltaria.server.entity.component;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.component.EntityPotionComponent;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.server.component.NbtComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;

/**
 * The potion type an entity carries (a thrown potion, a tipped arrow).
 */
@Getter
@Setter
public class EntityPotionComponentImpl implements EntityPotionComponent, NbtComponent {

    private PotionType potionType;

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        if (potionType != null) {
            nbt.putString("Potion", potionType.name());
        }
    }

    @Override
    public void readNBT(NbtMap nbt) {
        if (nbt.containsKey("Potion")) {
            // A name that matches no PotionType constant makes valueOf throw
            // IllegalArgumentException.
            potionType = PotionType.valueOf(nbt.getString("Potion"));
        }
    }
}
