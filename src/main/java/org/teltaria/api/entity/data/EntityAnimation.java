/*
 * An animation named by a single string.
 */
package org.teltaria.api.entity.data;

public record EntityAnimation(String name) {
}
