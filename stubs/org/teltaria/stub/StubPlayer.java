/*
 * Records every view call in its own list, set or map for tests to inspect, with maps keyed by id.
 * Setting food clamps it to 0..20 and re-applies the current saturation so saturation never
 * exceeds food. tick reads the pending state before the base tick and the spawned state after it,
 * so other spawned entities are shown only on the tick the player becomes spawned.
 */
package org.teltaria.stub;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;

import org.teltaria.api.component.Component;
import org.teltaria.api.debugshape.DebugShape;
import org.teltaria.api.entity.Entity;
import org.teltaria.api.entity.EntityInitInfo;
import org.teltaria.api.entity.action.EntityAction;
import org.teltaria.api.entity.data.EntityAnimation;
import org.teltaria.api.entity.interfaces.EntityPlayer;
import org.teltaria.api.entity.type.EntityType;
import org.teltaria.api.player.Player;
import org.teltaria.server.component.ComponentProvider;
import org.teltaria.server.entity.component.EntityBaseComponentImpl;
import org.teltaria.server.entity.impl.EntityImpl;
import org.teltaria.server.entity.type.EntityTypeImpl;

/**
 * Stand-in for the game server's connected player: an entity (made with {@link #TYPE}) that is also its own client,
 * recording what it was shown; it keeps food level (0..20) and saturation (0..food level).
 * Once spawned, it is also shown the entities already spawned in its dimension.
 */
@Getter
public class StubPlayer extends EntityImpl implements EntityPlayer, Player {

    public static final EntityType<StubPlayer> TYPE = new EntityTypeImpl<>("teltaria:player", 0.6, 1.8, StubPlayer::new,
            List.of(info -> new EntityBaseComponentImpl((EntityInitInfo) info)));

    private final List<Entity> spawned = new ArrayList<>();
    private final List<Entity> despawned = new ArrayList<>();
    private final List<Entity> states = new ArrayList<>();
    private final List<Map.Entry<Entity, EntityAction>> actions = new ArrayList<>();
    private final List<Map.Entry<Entity, EntityAnimation>> animations = new ArrayList<>();
    private final Set<DebugShape> debugShapes = new LinkedHashSet<>();
    private final Map<Long, BufferedImage> maps = new LinkedHashMap<>();
    private final List<String> messages = new ArrayList<>();
    private int foodLevel = 20;
    private float foodSaturationLevel = 5;

    public StubPlayer(EntityInitInfo info, List<ComponentProvider<? extends Component>> providers) {
        super(info, providers);
    }

    @Override
    public void tick(long currentTick) {
        boolean spawning = willBeSpawnedLater();
        super.tick(currentTick);
        if (spawning && isSpawned()) {
            getDimension().getEntities().stream().filter(e -> e != this && e.isSpawned()).forEach(e -> e.spawnTo(this));
        }
    }

    @Override
    public void setFoodLevel(int foodLevel) {
        this.foodLevel = Math.max(0, Math.min(20, foodLevel));
        setFoodSaturationLevel(foodSaturationLevel);
    }

    @Override
    public void setFoodSaturationLevel(float saturationLevel) {
        foodSaturationLevel = Math.max(0, Math.min(foodLevel, saturationLevel));
    }

    @Override
    public boolean isHungry() {
        return foodLevel < 20;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public void viewMap(long mapId, BufferedImage image) {
        maps.put(mapId, image);
    }

    @Override
    public void viewEntity(Entity entity) {
        spawned.add(entity);
    }

    @Override
    public void removeEntity(Entity entity) {
        despawned.add(entity);
    }

    @Override
    public void viewEntityState(Entity entity) {
        states.add(entity);
    }

    @Override
    public void viewEntityAction(Entity entity, EntityAction action) {
        actions.add(Map.entry(entity, action));
    }

    @Override
    public void viewEntityAnimation(Entity entity, EntityAnimation animation) {
        animations.add(Map.entry(entity, animation));
    }

    @Override
    public void viewDebugShape(DebugShape shape) {
        debugShapes.add(shape);
    }

    @Override
    public void removeDebugShape(DebugShape shape) {
        debugShapes.remove(shape);
    }
}
