/*
 * Assembles an entity from its type's component providers, hands the base methods to the base
 * component through Lombok delegation, and forwards each tick to every component that can tick.
 */
package org.teltaria.server.entity.impl;

import java.util.List;

import lombok.Getter;
import lombok.experimental.Delegate;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.component.EntityBaseComponent;
import org.teltaria.server.component.ComponentInjector;
import org.teltaria.server.component.ComponentProvider;
import org.teltaria.server.component.TickableComponent;

/**
 * An entity: made of one component from each provider, it delegates the base methods to its base component.
 */
public class EntityImpl implements Entity {

    @Getter
    @Delegate(types = EntityBaseComponent.class)
    private EntityBaseComponent baseComponent;

    @Getter
    private final List<Component> components;

    public EntityImpl(EntityInitInfo info, List<ComponentProvider<? extends Component>> componentProviders) {
        // Components are created and their dependencies wired first, so every component exists
        // before the base component loads any saved data.
        components = ComponentInjector.inject(this, info, componentProviders);
        if (info.nbt() != null) {
            baseComponent.loadNBT(info.nbt());
        }
    }

    /** Calls, in provider order, each component that acts on a tick. */
    public void tick(long currentTick) {
        for (Component component : components) {
            if (component instanceof TickableComponent tickable) {
                // Order follows the provider list, so the base component, listed first by every
                // registered type, ticks before the components after it.
                tickable.tick(currentTick);
            }
        }
    }
}
