/*
 * Registers the server's item types at class initialisation and indexes them by identifier for
 * lookup. Each constant goes through register, which builds an ItemTypeImpl from identifier, stack
 * size, max damage, attack damage, tool type, block state, stack constructor and component
 * providers, and files it in TYPES. Food items share one provider factory, and music discs get one
 * type per DiscType, added in a static block after the named constants.
 */
package org.teltaria.server.item.type;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.component.Component;
import org.teltaria.api.item.ItemStack;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.data.DiscType;
import org.teltaria.api.item.interfaces.ItemFilledMapStack;
import org.teltaria.api.item.interfaces.ItemFireworkRocketStack;
import org.teltaria.api.item.interfaces.ItemMusicDiscStack;
import org.teltaria.api.item.interfaces.ItemMuttonStack;
import org.teltaria.api.item.interfaces.ItemOrangeTulipStack;
import org.teltaria.api.item.interfaces.ItemPeonyStack;
import org.teltaria.api.item.interfaces.ItemPickaxeStack;
import org.teltaria.api.item.interfaces.ItemPoisonousPotatoStack;
import org.teltaria.api.item.interfaces.ItemPorkchopStack;
import org.teltaria.api.item.interfaces.ItemPotatoStack;
import org.teltaria.api.item.interfaces.ItemPotionStack;
import org.teltaria.api.item.interfaces.ItemPufferfishStack;
import org.teltaria.api.item.interfaces.ItemPumpkinPieStack;
import org.teltaria.api.item.interfaces.ItemRabbitStack;
import org.teltaria.api.item.interfaces.ItemTridentStack;
import org.teltaria.api.item.type.ItemType;
import org.teltaria.server.block.BlockStates;
import org.teltaria.server.component.ComponentProvider;
import org.teltaria.server.item.component.ItemBaseComponentImpl;
import org.teltaria.server.item.component.ItemEdibleComponentImpl;
import org.teltaria.server.item.component.ItemFilledMapBaseComponentImpl;
import org.teltaria.server.item.component.ItemFireworkRocketBaseComponentImpl;
import org.teltaria.server.item.component.ItemMusicDiscBaseComponentImpl;
import org.teltaria.server.item.component.ItemPotionComponentImpl;
import org.teltaria.server.item.component.ItemRepairableComponentImpl;
import org.teltaria.server.item.impl.ItemFilledMapStackImpl;
import org.teltaria.server.item.impl.ItemFireworkRocketStackImpl;
import org.teltaria.server.item.impl.ItemMusicDiscStackImpl;
import org.teltaria.server.item.impl.ItemMuttonStackImpl;
import org.teltaria.server.item.impl.ItemOrangeTulipStackImpl;
import org.teltaria.server.item.impl.ItemPeonyStackImpl;
import org.teltaria.server.item.impl.ItemPickaxeStackImpl;
import org.teltaria.server.item.impl.ItemPoisonousPotatoStackImpl;
import org.teltaria.server.item.impl.ItemPorkchopStackImpl;
import org.teltaria.server.item.impl.ItemPotatoStackImpl;
import org.teltaria.server.item.impl.ItemPotionStackImpl;
import org.teltaria.server.item.impl.ItemPufferfishStackImpl;
import org.teltaria.server.item.impl.ItemPumpkinPieStackImpl;
import org.teltaria.server.item.impl.ItemRabbitStackImpl;
import org.teltaria.server.item.impl.ItemTridentStackImpl;

/**
 * The item types the server registers: one per item Impl class, and one music disc type per DiscType.
 */
public final class ItemTypes {

    /**
     * Must be declared before the constants: static fields initialise in text order, so a register
     * call running before this line would find TYPES null. A repeated identifier replaces the
     * earlier entry.
     */
    private static final Map<String, ItemType<?>> TYPES = new HashMap<>();
    /**
     * Ticks each food here takes to eat, passed to every edible component food creates.
     */
    private static final int EATING_TIME = 32;
    /**
     * Used by most types below; filled maps, fireworks and music discs use their own base
     * component in its place, so each type here lists exactly one base provider.
     */
    private static final ComponentProvider<?> BASE = info -> new ItemBaseComponentImpl((ItemStackInitInfo) info);

    /**
     * The repair lambda reads ItemTypes.PICKAXE only when a stack is built, by which time the
     * field is assigned, so a pickaxe is repaired by pickaxes. Stack size 1, 250 max damage, 3
     * attack damage, tool type pickaxe.
     */
    public static final ItemType<ItemPickaxeStack> PICKAXE = register("teltaria:pickaxe", 1, 250, 3, "pickaxe", null,
            ItemPickaxeStackImpl::new, List.of(BASE, info -> new ItemRepairableComponentImpl(ItemTypes.PICKAXE)));
    /**
     * Potions add a potion component beside the base, which keeps the potion type in NBT.
     */
    public static final ItemType<ItemPotionStack> POTION = register("teltaria:potion", 1, 0, 1, null, null,
            ItemPotionStackImpl::new, List.of(BASE, info -> new ItemPotionComponentImpl()));
    /**
     * Stack size 1, 250 max damage and 9 attack damage, with only the base component.
     */
    public static final ItemType<ItemTridentStack> TRIDENT = register("teltaria:trident", 1, 250, 9, null, null,
            ItemTridentStackImpl::new, List.of(BASE));
    /**
     * Only the flower items carry a block state; every other type here passes null.
     */
    public static final ItemType<ItemOrangeTulipStack> ORANGE_TULIP = register("teltaria:orange_tulip", 64, 0, 1, null, BlockStates.ORANGE_TULIP,
            ItemOrangeTulipStackImpl::new, List.of(BASE));
    public static final ItemType<ItemPeonyStack> PEONY = register("teltaria:peony", 64, 0, 1, null, BlockStates.PEONY,
            ItemPeonyStackImpl::new, List.of(BASE));
    /**
     * Food types add an edible component from food; mutton and poisonous potato both give 2 points
     * and 1.2 saturation.
     */
    public static final ItemType<ItemMuttonStack> MUTTON = register("teltaria:mutton", 64, 0, 1, null, null,
            ItemMuttonStackImpl::new, List.of(BASE, food(2, 1.2f)));
    public static final ItemType<ItemPoisonousPotatoStack> POISONOUS_POTATO = register("teltaria:poisonous_potato", 64, 0, 1, null, null,
            ItemPoisonousPotatoStackImpl::new, List.of(BASE, food(2, 1.2f)));
    public static final ItemType<ItemPorkchopStack> PORKCHOP = register("teltaria:porkchop", 64, 0, 1, null, null,
            ItemPorkchopStackImpl::new, List.of(BASE, food(3, 1.8f)));
    public static final ItemType<ItemPotatoStack> POTATO = register("teltaria:potato", 64, 0, 1, null, null,
            ItemPotatoStackImpl::new, List.of(BASE, food(1, 0.6f)));
    public static final ItemType<ItemPufferfishStack> PUFFERFISH = register("teltaria:pufferfish", 64, 0, 1, null, null,
            ItemPufferfishStackImpl::new, List.of(BASE, food(1, 0.2f)));
    public static final ItemType<ItemPumpkinPieStack> PUMPKIN_PIE = register("teltaria:pumpkin_pie", 64, 0, 1, null, null,
            ItemPumpkinPieStackImpl::new, List.of(BASE, food(8, 4.8f)));
    public static final ItemType<ItemRabbitStack> RABBIT = register("teltaria:rabbit", 64, 0, 1, null, null,
            ItemRabbitStackImpl::new, List.of(BASE, food(3, 1.8f)));
    /**
     * Filled maps and fireworks list their own base component subclass in place of BASE.
     */
    public static final ItemType<ItemFilledMapStack> FILLED_MAP = register("teltaria:filled_map", 64, 0, 1, null, null,
            ItemFilledMapStackImpl::new, List.of(info -> new ItemFilledMapBaseComponentImpl((ItemStackInitInfo) info)));
    public static final ItemType<ItemFireworkRocketStack> FIREWORK_ROCKET = register("teltaria:firework_rocket", 64, 0, 1, null, null,
            ItemFireworkRocketStackImpl::new, List.of(info -> new ItemFireworkRocketBaseComponentImpl((ItemStackInitInfo) info)));
    /**
     * EnumMap keeps the discs in DiscType declaration order, one entry per constant.
     */
    public static final Map<DiscType, ItemType<ItemMusicDiscStack>> MUSIC_DISCS = new EnumMap<>(DiscType.class);

    static {
        // Each disc identifier is the prefix plus the lowercased constant name, with stack size 1;
        // the lambda captures this iteration's discType, so each type's stacks get their own disc
        // type.
        for (DiscType discType : DiscType.values()) {
            MUSIC_DISCS.put(discType, register("teltaria:music_disc_" + discType.name().toLowerCase(), 1, 0, 1, null, null,
                    ItemMusicDiscStackImpl::new, List.of(info -> new ItemMusicDiscBaseComponentImpl((ItemStackInitInfo) info, discType))));
        }
    }

    /**
     * Not instantiable; the class has only static members.
     */
    private ItemTypes() {
    }

    /** A food eaten in EATING_TIME ticks, not a drink, not always eatable. */
    private static ComponentProvider<?> food(int foodPoints, float saturation) {
        // Each stack of a food type gets a new edible component built from the same values.
        return info -> new ItemEdibleComponentImpl(foodPoints, saturation, EATING_TIME, false, false);
    }

    /** The registered item type of this identifier, or null. */
    public static ItemType<?> get(String identifier) {
        // Calling this triggers class initialisation if needed, so all types are registered before
        // the lookup runs.
        return TYPES.get(identifier);
    }

    private static <T extends ItemStack> ItemType<T> register(String identifier, int maxStackSize, int maxDamage, float attackDamage,
                                                             String toolType, BlockState blockState,
                                                             BiFunction<ItemStackInitInfo, List<ComponentProvider<? extends Component>>, T> constructor,
                                                             List<ComponentProvider<? extends Component>> providers) {
        // register is the only writer of TYPES, so every constant and every disc type is reachable
        // through get.
        ItemType<T> type = new ItemTypeImpl<>(identifier, maxStackSize, maxDamage, attackDamage, toolType, blockState, constructor, providers);
        TYPES.put(identifier, type);
        return type;
    }
}
