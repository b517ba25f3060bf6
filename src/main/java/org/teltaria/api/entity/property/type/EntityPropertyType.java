/*
 * A named entity property with its default value.
 */
package org.teltaria.api.entity.property.type;

public record EntityPropertyType<DATATYPE>(String name, DATATYPE defaultValue) {
}
