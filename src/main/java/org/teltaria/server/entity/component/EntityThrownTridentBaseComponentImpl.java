/*
 * Drives a thrown trident through two phases: flying until its first hit on a living entity, then,
 * with loyalty, flying back to its shooter one step each tick. onCollideWithEntity performs the
 * hit and sets the returning flag, which tick reads to move the trident. Both read the shooter
 * from the projectile component and use the physics component for motion. saveNBT and loadNBT
 * extend the base tag with the favored slot, the returning flag and the trident item stack, so
 * enchantment levels survive a reload.
 */
package org.teltaria.server.entity.component;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.component.EntityLivingComponent;
import org.teltaria.api.entity.component.EntityPhysicsComponent;
import org.teltaria.api.entity.component.EntityProjectileComponent;
import org.teltaria.api.entity.component.EntityThrownTridentBaseComponent;
import org.teltaria.api.entity.damage.DamageContainer;
import org.teltaria.api.entity.damage.DamageType;
import org.teltaria.api.entity.interfaces.EntityProjectile;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.enchantment.EnchantmentType;
import org.teltaria.api.item.interfaces.ItemTridentStack;
import org.teltaria.api.math.location.Location3d;
import org.teltaria.server.component.Dependency;
import org.teltaria.server.entity.type.EntityTypes;
import org.teltaria.server.item.type.ItemTypes;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtMapBuilder;
import org.joml.Vector3d;

/**
 * A thrown trident: hurts the first living entity it hits (impaling adds), strikes it with lightning when the
 * trident has channeling, and with loyalty flies back to its shooter, being removed when it reaches it; at rest it
 * hurts nothing, and it never hits another projectile.
 */
public class EntityThrownTridentBaseComponentImpl extends EntityBaseComponentImpl implements EntityThrownTridentBaseComponent {

    /**
     * Damage of any hit before impaling; with impaling 2 a hit deals 8 + 2.5 * 2 = 13.
     */
    public static final float BASE_DAMAGE = 8;
    public static final float IMPALING_DAMAGE_PER_LEVEL = 2.5f;
    /** Blocks flown back per tick per loyalty level. */
    public static final double RETURN_SPEED_PER_LEVEL = 0.5;

    @Dependency
    private EntityProjectileComponent projectileComponent;
    @Dependency
    private EntityPhysicsComponent physicsComponent;

    @Getter
    @Setter
    private ItemTridentStack tridentItem;
    @Getter
    @Setter
    private int favoredSlot;
    @Getter
    @Setter
    private boolean returning;
    /**
     * Set on the first accepted hit so later collisions during the same flight deal no damage.
     */
    private boolean hasHit;

    public EntityThrownTridentBaseComponentImpl(EntityInitInfo info) {
        super(info);
    }

    @Override
    public int getLoyaltyLevel() {
        // Enchantment levels come from the carried trident stack, and a trident with no stack
        // behaves as unenchanted.
        return tridentItem == null ? 0 : tridentItem.getEnchantmentLevel(EnchantmentType.LOYALTY);
    }

    @Override
    public int getImpalingLevel() {
        return tridentItem == null ? 0 : tridentItem.getEnchantmentLevel(EnchantmentType.IMPALING);
    }

    @Override
    public boolean hasChanneling() {
        return tridentItem != null && tridentItem.hasEnchantment(EnchantmentType.CHANNELING);
    }

    @Override
    public void onCollideWithEntity(Entity other) {
        Entity shooter = projectileComponent.getShooter();
        if (hasHit || returning || !(other instanceof EntityLivingComponent living) || other instanceof EntityProjectile || other == shooter
                || physicsComponent.getMotion().lengthSquared() == 0) {
            return;
        }
        hasHit = true;
        living.attack(new DamageContainer(DamageType.PROJECTILE, BASE_DAMAGE + IMPALING_DAMAGE_PER_LEVEL * getImpalingLevel(), shooter));
        other.onProjectileHit((EntityProjectile) thisEntity, getLocation());
        if (hasChanneling()) {
            // The bolt is a new entity at the struck entity's position, created through its
            // registered type and added to this trident's dimension.
            getDimension().addEntity(EntityTypes.LIGHTNING_BOLT.createEntity(new EntityInitInfo(new Location3d(other.getLocation()))));
        }
        // Stopping after a hit leaves the trident at rest; without loyalty it stays there, with
        // loyalty tick starts moving it back.
        physicsComponent.setMotion(0, 0, 0);
        returning = getLoyaltyLevel() > 0;
    }

    @Override
    public void tick(long currentTick) {
        super.tick(currentTick);
        Entity shooter = projectileComponent.getShooter();
        // Nothing moves unless a hit with loyalty started the return; a shooter not found on load
        // (null) leaves the trident where it is.
        if (!returning || shooter == null || !isSpawned()) {
            return;
        }
        // Gravity is switched off so it does not drag the trident down between the direct moves
        // made here.
        physicsComponent.setHasGravity(false);
        Vector3d toShooter = new Vector3d(shooter.getLocation()).sub(getLocation());
        double step = RETURN_SPEED_PER_LEVEL * getLoyaltyLevel();
        // Example: loyalty 2 gives a step of 1 block, so from 10 blocks away the trident moves
        // nine times and is removed on the tenth tick, once the remaining distance is within one
        // step.
        if (toShooter.length() <= step) {
            remove();
        } else {
            // normalize(step) shortens the offset to exactly one step, and adding the current
            // location turns it back into an absolute position.
            toShooter.normalize(step).add(getLocation());
            trySetLocation(new Location3d(toShooter.x, toShooter.y, toShooter.z, getDimension()));
        }
    }

    @Override
    public NbtMap saveNBT() {
        // The base entity data is saved first and these keys are added to it.
        NbtMapBuilder nbt = super.saveNBT().toBuilder().putInt("FavoredSlot", favoredSlot).putBoolean("Returning", returning);
        if (tridentItem != null) {
            nbt.putCompound("Trident", tridentItem.saveNBT());
        }
        return nbt.build();
    }

    @Override
    public void loadNBT(NbtMap nbt) {
        super.loadNBT(nbt);
        // Missing keys keep the current values, so tags without them still load.
        favoredSlot = nbt.getInt("FavoredSlot", favoredSlot);
        returning = nbt.getBoolean("Returning", returning);
        if (nbt.containsKey("Trident")) {
            NbtMap item = nbt.getCompound("Trident");
            // The compound is read with the Name, Count, Damage and tag keys that an item stack's
            // saveNBT writes; a Name whose type does not create a trident stack makes the cast
            // throw ClassCastException.
            tridentItem = (ItemTridentStack) ItemTypes.get(item.getString("Name"))
                    .createItemStack(new ItemStackInitInfo(item.getInt("Count"), item.getInt("Damage"), item.getCompound("tag"), null));
        }
    }
}
