/*
 * Actions an entity can broadcast: being hurt and dying.
 */
package org.teltaria.api.entity.action;

public enum EntityAction {
    HURT, DEATH
}
