// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    public float health = 20;
    private int lastHurtByPlayerTime;
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public void addEffect(MobEffectInstance effect) { addEffect(effect, null); }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) { }
    public void addEffect(MobEffectInstance effect, Entity source) {
        effect.source = source;
        // Replaces any current instance, where the game updates the existing one.
        effects.put(effect.effect, effect);
    }
    /**
     * Only counts ticks and posts the event; effects never wear off here, unlike the game.
     */
    public void tick() {
        tickCount++;
        lastHurtByPlayerTime--;
        LivingEvent.LivingTickEvent.BUS.post(new LivingEvent.LivingTickEvent(this));
    }
    public void jumpFromGround() {
        MobEffectInstance boost = effects.get(MobEffects.JUMP_BOOST);
        double up = 0.42 + (boost == null ? 0 : 0.1 * (boost.amplifier + 1));
        setDeltaMovement(getDeltaMovement().x, up, getDeltaMovement().z);
        LivingEvent.LivingJumpEvent.BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
    /** A player's hit is remembered for 100 ticks; a death within them counts as recently hit. */
    public boolean hurt(DamageSource source, float amount) {
        if (source.entity() instanceof Player) {
            lastHurtByPlayerTime = 100;
        }
        // Subtracts the raw amount with no armor; the game can also refuse a hit and return false.
        if (health > 0 && (health -= amount) <= 0 && level() instanceof ServerLevel server) {
            dropCustomDeathLoot(server, source, lastHurtByPlayerTime > 0);
        }
        return true;
    }
}
