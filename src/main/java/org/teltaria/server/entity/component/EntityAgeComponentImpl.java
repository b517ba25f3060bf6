/*
 * Counts ticks only while the base component reports the entity as spawned, and saves the count
 * under Age so that a reloaded entity goes on counting from where it stopped.
 */
package org.teltaria.server.entity.component;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.component.EntityAgeComponent;
import org.teltaria.api.entity.component.EntityBaseComponent;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.component.NbtComponent;
import org.teltaria.server.component.TickableComponent;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;

/**
 * The age of a spawned entity in ticks; at its max age (given at registration) the entity removes itself.
 */
public class EntityAgeComponentImpl implements EntityAgeComponent, TickableComponent, NbtComponent {

    /**
     * Filled by ComponentInjector with the entity's base component before the first tick.
     */
    @Dependency
    private EntityBaseComponent baseComponent;
    @Getter
    @Setter
    private int age;
    @Getter
    private final int maxAge;

    public EntityAgeComponentImpl(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public void tick(long currentTick) {
        // The age rises only on spawned ticks; with maxAge 3 the third spawned tick reaches 3 and
        // calls remove, after which isSpawned is false and counting stops. A maxAge of 0 or less
        // removes the entity on its first spawned tick.
        if (baseComponent.isSpawned() && ++age >= maxAge) {
            baseComponent.remove();
        }
    }

    @Override
    public void writeNBT(NbtMapBuilder nbt) {
        nbt.putInt("Age", age);
    }

    @Override
    public void readNBT(NbtMap nbt) {
        // A missing Age key keeps the current value.
        age = nbt.getInt("Age", age);
    }
}
