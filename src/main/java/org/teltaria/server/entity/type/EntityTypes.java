/*
 * Registers each entity type once, as a static constant pairing an identifier, width and height
 * with its Impl constructor and an ordered list of component providers. The first provider always
 * builds the base component from the init info; the others ignore it and take only fixed settings
 * such as the age limit. That order is also the tick order used by EntityImpl. Types refer to one
 * another at run time, as the trident's base component creates LIGHTNING_BOLT entities when it
 * strikes.
 */
package org.teltaria.server.entity.type;

import java.util.List;

import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.interfaces.EntityArrow;
import org.teltaria.api.entity.interfaces.EntityEnderCrystal;
import org.teltaria.api.entity.interfaces.EntityLightningBolt;
import org.teltaria.api.entity.interfaces.EntityLingeringPotion;
import org.teltaria.api.entity.interfaces.EntityThrownTrident;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.server.entity.component.EntityAgeComponentImpl;
import org.teltaria.server.entity.component.EntityArrowBaseComponentImpl;
import org.teltaria.server.entity.component.EntityBaseComponentImpl;
import org.teltaria.server.entity.component.EntityEnderCrystalBaseComponentImpl;
import org.teltaria.server.entity.component.EntityLightningBoltBaseComponentImpl;
import org.teltaria.server.entity.component.EntityLivingComponentImpl;
import org.teltaria.server.entity.component.EntityPhysicsComponentImpl;
import org.teltaria.server.entity.component.EntityPotionComponentImpl;
import org.teltaria.server.entity.component.EntityProjectileComponentImpl;
import org.teltaria.server.entity.component.EntityThrownTridentBaseComponentImpl;
import org.teltaria.server.entity.impl.EntityArrowImpl;
import org.teltaria.server.entity.impl.EntityEnderCrystalImpl;
import org.teltaria.server.entity.impl.EntityLightningBoltImpl;
import org.teltaria.server.entity.impl.EntityLingeringPotionImpl;
import org.teltaria.server.entity.impl.EntityThrownTridentImpl;

/**
 * The entity types the server registers, one per entity Impl class.
 */
public final class EntityTypes {

    /** Ticks a thrown entity lives. */
    private static final int MAX_AGE = 1200;

    /**
     * An arrow combines physics, a shooter, an age limit, a carried potion type and a living
     * component; as in every type here, the provider's argument is cast to EntityInitInfo for the
     * base constructor.
     */
    public static final EntityType<EntityArrow> ARROW = new EntityTypeImpl<>("teltaria:arrow", 0.5, 0.5,
            EntityArrowImpl::new, List.of(
                    info -> new EntityArrowBaseComponentImpl((EntityInitInfo) info),
                    info -> new EntityPhysicsComponentImpl(), info -> new EntityProjectileComponentImpl(),
                    info -> new EntityAgeComponentImpl(MAX_AGE), info -> new EntityPotionComponentImpl(),
                    info -> new EntityLivingComponentImpl(1, false, false)));

    public static final EntityType<EntityEnderCrystal> ENDER_CRYSTAL = new EntityTypeImpl<>("teltaria:ender_crystal", 2, 2,
            EntityEnderCrystalImpl::new, List.of(
                    info -> new EntityEnderCrystalBaseComponentImpl((EntityInitInfo) info),
                    info -> new EntityLivingComponentImpl(1)));

    /**
     * A lightning bolt has zero width and height and only a base component.
     */
    public static final EntityType<EntityLightningBolt> LIGHTNING_BOLT = new EntityTypeImpl<>("teltaria:lightning_bolt", 0, 0,
            EntityLightningBoltImpl::new, List.of(
                    info -> new EntityLightningBoltBaseComponentImpl((EntityInitInfo) info)));

    /**
     * The lingering potion uses the plain base component, so anything beyond base behavior comes
     * from its physics, shooter, age and potion components.
     */
    public static final EntityType<EntityLingeringPotion> LINGERING_POTION = new EntityTypeImpl<>("teltaria:lingering_potion", 0.25, 0.25,
            EntityLingeringPotionImpl::new, List.of(
                    info -> new EntityBaseComponentImpl((EntityInitInfo) info),
                    info -> new EntityPhysicsComponentImpl(), info -> new EntityProjectileComponentImpl(),
                    info -> new EntityAgeComponentImpl(MAX_AGE), info -> new EntityPotionComponentImpl()));

    /**
     * The trident has no potion component; its base component takes the physics and projectile
     * components listed after it as dependencies, and it shares the MAX_AGE limit of the other
     * thrown types.
     */
    public static final EntityType<EntityThrownTrident> THROWN_TRIDENT = new EntityTypeImpl<>("teltaria:thrown_trident", 0.25, 0.35,
            EntityThrownTridentImpl::new, List.of(
                    info -> new EntityThrownTridentBaseComponentImpl((EntityInitInfo) info),
                    info -> new EntityPhysicsComponentImpl(), info -> new EntityProjectileComponentImpl(),
                    info -> new EntityAgeComponentImpl(MAX_AGE)));

    private EntityTypes() {
    }
}
