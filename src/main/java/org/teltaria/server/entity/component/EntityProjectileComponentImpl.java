/*
 * Keeps the entity that shot this one and saves it as the shooter's unique id string under
 * "Shooter". On load, the id is matched against the entities its dimension holds at that moment.
 * So the base component dependency must already be injected, and able to return its dimension,
 * before readNBT runs.
 */
package org.teltaria.server.entity.component;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.component.EntityBaseComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;

/**
 * The entity that shot this one; saved as its unique id and found again among the entities of the dimension on load.
 */
public class EntityProjectileComponentImpl implements EntityProjectileComponent, NbtComponent {

    @Dependency
    private EntityBaseComponent baseComponent;
    @Getter
    @Setter
    private Entity shooter;

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        if (shooter != null) {
            nbt.putString("Shooter", shooter.getUniqueId().toString());
        }
    }

    @Override
    public void readNBT(NbtMap nbt) {
        if (nbt.containsKey("Shooter")) {
            UUID id = UUID.fromString(nbt.getString("Shooter"));
            // If no entity with that id is present yet, the shooter becomes null rather than
            // failing; a malformed id string makes UUID.fromString throw first.
            shooter = baseComponent.getDimension().getEntities().stream().filter(e -> id.equals(e.getUniqueId())).findFirst().orElse(null);
        }
    }
}
