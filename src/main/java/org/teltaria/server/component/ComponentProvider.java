/*
 * inject calls providers in list order, one component per call, and fills dependencies only after
 * all of them are made, so a component's constructor cannot use them yet.
 */
package org.teltaria.server.component;

import org.teltaria.api.component.Component;

/**
 * Makes one component of an entity or an item stack from the owner's init info
 * ({@code EntityInitInfo} or {@code ItemStackInitInfo}).
 */
@FunctionalInterface
public interface ComponentProvider<T extends Component> {
    T provide(Object initInfo);
}
