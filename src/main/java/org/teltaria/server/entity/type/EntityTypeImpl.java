/*
 * Describes one entity type and builds its entities. createEntity stamps this type into the init
 * info and passes it, with the type's provider list, to the constructor of the Impl class, which
 * turns each provider into a component.
 */
package org.teltaria.server.entity.type;

import java.util.List;
import java.util.function.BiFunction;

import lombok.Getter;

import org.teltaria.api.component.Component;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.server.component.ComponentProvider;

/**
 * An entity type: its identifier and size, and how it creates its Impl class with its component providers.
 */
@Getter
public class EntityTypeImpl<T extends Entity> implements EntityType<T> {

    private final String identifier;
    private final double width;
    private final double height;
    private final BiFunction<EntityInitInfo, List<ComponentProvider<? extends Component>>, T> constructor;
    private final List<ComponentProvider<? extends Component>> componentProviders;

    public EntityTypeImpl(String identifier, double width, double height,
                          BiFunction<EntityInitInfo, List<ComponentProvider<? extends Component>>, T> constructor,
                          List<ComponentProvider<? extends Component>> componentProviders) {
        this.identifier = identifier;
        this.width = width;
        this.height = height;
        this.constructor = constructor;
        // The list is stored as given and shared by every entity of this type; each creation calls
        // the providers again, so every entity gets its own components.
        this.componentProviders = componentProviders;
    }

    @Override
    public T createEntity(EntityInitInfo info) {
        // withEntityType puts this type into the info before construction, so the entity and its
        // components are built knowing which type made them.
        return constructor.apply(info.withEntityType(this), componentProviders);
    }
}
