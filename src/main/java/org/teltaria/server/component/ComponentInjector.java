/*
 * Builds an owner's components from providers and wires references between them by reflection. The
 * owner's fields of any component type are filled first, then each component's Dependency fields,
 * using a sibling component or, failing that, the owner. Fields that are already set are left
 * alone, and fields with no match stay null. Call inject once the owner exists; the returned list
 * keeps provider order.
 */
package org.teltaria.server.component;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.teltaria.api.component.Component;

/**
 * Joins an owner (entity or item stack) to its components.
 */
public final class ComponentInjector {

    private ComponentInjector() {
    }

    /**
     * Makes one component from each provider, then fills every component field of the owner, and every
     * {@link Dependency} field of each component, with the component that implements the field's type,
     * or else (for a component's field) with the owner.
     */
    public static List<Component> inject(Object owner, Object initInfo, List<ComponentProvider<? extends Component>> providers) {
        List<Component> components = new ArrayList<>();
        for (ComponentProvider<? extends Component> provider : providers) {
            components.add(provider.provide(initInfo));
        }
        // A null owner puts fill in owner mode, where every component-typed field counts and no
        // annotation is needed.
        fill(owner, null, components);
        for (Component component : components) {
            fill(component, owner, components);
        }
        return components;
    }

    private static void fill(Object target, Object owner, List<Component> components) {
        // Walks up the superclasses too, so inherited fields such as the base component's
        // thisEntity in a subclass are filled.
        for (Class<?> clazz = target.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                Class<?> type = field.getType();
                boolean wanted = owner == null ? Component.class.isAssignableFrom(type) : field.isAnnotationPresent(Dependency.class);
                if (!wanted || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // The first match in provider order wins, and a component never receives itself;
                // e.g. a field of type EntityBaseComponent takes the base component, and a field
                // of type EntityImpl falls back to the owner.
                Object value = components.stream()
                        .filter(component -> component != target && type.isInstance(component))
                        .<Object>map(component -> component)
                        .findFirst()
                        .orElse(type.isInstance(owner) ? owner : null);
                if (value == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Only a null field is set, so a value a provider already put there is kept.
                    if (field.get(target) == null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot fill " + field, e);
                }
            }
        }
    }
}
