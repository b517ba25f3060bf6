/*
 * An entity age in ticks with a maximum age, read alongside it.
 */
package org.teltaria.api.entity.component;

import org.teltaria.api.component.Component;

public interface EntityAgeComponent extends Component {
    int getAge();

    void setAge(int age);

    int getMaxAge();
}
