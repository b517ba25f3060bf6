/*
 * The root entity type: everything in EntityBaseComponent and nothing more.
 */
package org.teltaria.api.entity;

import org.teltaria.api.entity.component.EntityBaseComponent;

public interface Entity extends EntityBaseComponent {
}
