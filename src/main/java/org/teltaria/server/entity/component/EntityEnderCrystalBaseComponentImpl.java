/*
 * Makes the ender crystal die on first contact: a projectile hit and a HURT action both call kill
 * on the living component. The base-visibility flag is broadcast whenever it is set and is stored
 * under ShowBottom.
 */
package org.teltaria.server.entity.component;

import lombok.Getter;

import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.component.EntityEnderCrystalBaseComponent;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.server.component.Dependency;
import org.cloudburstmc.nbt.NbtMap;
import org.joml.Vector3dc;

/**
 * The ender crystal: its base may be shown; it is killed when hit by a projectile or hurt by any attack
 * (its living component applies HURT on each attack that gets through).
 */
public class EntityEnderCrystalBaseComponentImpl extends EntityBaseComponentImpl implements EntityEnderCrystalBaseComponent {

    @Dependency
    private EntityLivingComponent livingComponent;

    @Getter
    private boolean baseVisible;

    public EntityEnderCrystalBaseComponentImpl(EntityInitInfo info) {
        super(info);
    }

    @Override
    public void setBaseVisibility(boolean baseVisibility) {
        this.baseVisible = baseVisibility;
        broadcastState();
    }

    @Override
    public void onProjectileHit(EntityProjectile projectile, Vector3dc hitPos) {
        livingComponent.kill();
    }

    @Override
    public void applyAction(EntityAction action) {
        super.applyAction(action);
        // super runs first, so HURT is handled as for any entity before the kill. When HURT comes
        // from the living component's attack, kill sets health to 0 before attack subtracts the
        // damage; that later setHealth finds the entity already dead, so DEATH is applied only
        // once.
        if (action == EntityAction.HURT) {
            livingComponent.kill();
        }
    }

    @Override
    public NbtMap saveNBT() {
        return super.saveNBT().toBuilder().putBoolean("ShowBottom", baseVisible).build();
    }

    @Override
    public void loadNBT(NbtMap nbt) {
        super.loadNBT(nbt);
        // A missing ShowBottom key keeps the current flag.
        baseVisible = nbt.getBoolean("ShowBottom", baseVisible);
    }
}
