/*
 * Lets anything that runs commands report its name and location, say whether it is a player or an
 * entity, receive plain, translated and command-output messages, and answer permission checks.
 * Every entity takes this role through EntityBaseComponent.
 */
package org.teltaria.api.command;

import java.util.Collection;
import java.util.List;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.math.location.Location3dc;
import org.teltaria.api.message.TrContainer;
import org.teltaria.api.permission.PermissionCalculator;
import org.teltaria.api.permission.Tristate;

public interface CommandSender {
    String getCommandSenderName();

    Location3dc getCommandExecuteLocation();

    boolean isPlayer();

    boolean isEntity();

    Entity asEntity();

    EntityPlayer asPlayer();

    void sendMessage(String message);

    void sendTranslatable(String key);

    void sendTranslatable(String key, Object... args);

    void sendCommandOutputs(CommandSender sender, int successCount, List<String> outputs, TrContainer... messages);

    /**
     * Returns a three-valued Tristate for one permission, while hasPermissions folds a whole
     * collection into one boolean.
     */
    Tristate hasPermission(String permission);

    boolean hasPermissions(Collection<String> permissions);

    PermissionCalculator getPermissionCalculator();

    void setPermissionCalculator(PermissionCalculator calculator);

    void onPermissionChange();
}
