/*
 * Holds the teleport reasons used by EntityBaseComponent.teleport.
 */
package org.teltaria.api.eventbus.event.entity;

public class EntityTeleportEvent {
    public enum Reason {
        UNKNOWN
    }
}
