/*
 * Stores a potion stack's potion type and round-trips it through the item NBT under the key
 * PotionType, as the enum constant's name.
 */
package org.teltaria.server.item.component;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.item.component.ItemPotionComponent;
import org.teltaria.api.item.data.PotionType;
import org.teltaria.server.component.NbtComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;

/**
 * The potion type of a potion item (water by default), kept in the item's NBT.
 */
@Getter
@Setter
public class ItemPotionComponentImpl implements ItemPotionComponent, NbtComponent {

    private PotionType potionType = PotionType.WATER;

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        nbt.putString("PotionType", potionType.name());
    }

    @Override
    public void readNBT(NbtMap nbt) {
        // An absent key keeps the current type, water on a new component; a stored name with no
        // matching constant makes valueOf throw.
        potionType = PotionType.valueOf(nbt.getString("PotionType", potionType.name()));
    }
}
