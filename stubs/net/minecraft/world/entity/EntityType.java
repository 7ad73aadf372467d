// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new Builder<Player>(null).build(null);
    private EntityFactory<T> factory;
    public float width = 0.6F, height = 1.8F;
    public AttributeSupplier attributes;
    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public T create(Level level) {
        if (attributes == null) {
            throw new IllegalStateException("An entity type without attributes");
        }
        return factory.create(this, level);
    }
    public static class Builder<T extends Entity> {
        private EntityType<T> type;
        private Builder(EntityFactory<T> factory) { type = new EntityType<>(factory); }
        /**
         * The category is dropped here; the game stores it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> clientTrackingRange(int chunks) { return this; }
        /**
         * The key is ignored here; the game takes the type's id from it.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return type; }
        public Builder<T> sized(float width, float height) { type.width = width; type.height = height; return this; }
    }
}
