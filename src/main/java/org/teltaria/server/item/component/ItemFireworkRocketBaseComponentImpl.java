/*
 * Keeps a firework rocket's flight duration and set of explosions and round-trips them through the
 * item's extra tag, on top of the base fields that super writes and reads.
 */
package org.teltaria.server.item.component;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.IntStream;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemFireworkRocketBaseComponent;
import org.teltaria.api.world.FireworkExplosion;
import org.cloudburstmc.nbt.NbtMap;
import org.cloudburstmc.nbt.NbtType;

/**
 * A firework rocket: its duration (flight level) and explosions, kept in the extra tag.
 */
@Getter
@Setter
public class ItemFireworkRocketBaseComponentImpl extends ItemBaseComponentImpl implements ItemFireworkRocketBaseComponent {

    private static final int DEFAULT_DURATION = 1;

    private int duration = DEFAULT_DURATION;
    /**
     * A hash set, so the saved list follows its iteration order rather than the order in which
     * explosions were added.
     */
    private Set<FireworkExplosion> explosions = new HashSet<>();

    public ItemFireworkRocketBaseComponentImpl(ItemStackInitInfo info) {
        super(info);
    }

    /** The flight time in ticks: 10 * (duration + 1) plus 0..5 plus 0..6. */
    @Override
    public int getRandomizedDuration() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // Example: duration 1 gives 20 plus 0 to 11, so between 20 and 31 ticks.
        return 10 * (duration + 1) + random.nextInt(6) + random.nextInt(7);
    }

    @Override
    public NbtMap saveExtraTag() {
        List<NbtMap> list = explosions.stream().map(e -> NbtMap.builder()
                .putIntArray("Colors", e.colors().stream().mapToInt(Integer::intValue).toArray())
                .putBoolean("Trail", e.trail()).putBoolean("Flicker", e.flicker()).build()).toList();
        // Flight and Explosions are written even at their defaults; each explosion becomes a
        // compound of its colors as an int array and its trail and flicker flags.
        return super.saveExtraTag().toBuilder().putInt("Flight", duration).putList("Explosions", NbtType.COMPOUND, list).build();
    }

    @Override
    public void loadExtraTag(NbtMap tag) {
        super.loadExtraTag(tag);
        // Missing keys fall back to duration 1 and no explosions, and the set is rebuilt as a new
        // HashSet, so explosions from an earlier load are dropped.
        duration = tag.getInt("Flight", DEFAULT_DURATION);
        explosions = new HashSet<>(tag.getList("Explosions", NbtType.COMPOUND, List.of()).stream()
                .map(e -> new FireworkExplosion(IntStream.of(e.getIntArray("Colors")).boxed().toList(),
                        e.getBoolean("Trail"), e.getBoolean("Flicker"))).toList());
    }
}
