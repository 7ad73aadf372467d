/*
 * Fractal sword item. It uses netherite tool stats, is fire resistant, and carries base Looting
 * and Fire Aspect as a delayed component. Every server inventory tick restores those two
 * enchantments. Each hit first applies fire and poison through applyHitEffects, then runs the
 * default behavior. Tooltips add three translated lines.
 */
package br.com.cymevik;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public final class FractalSwordItem extends Item {
    /**
     * Looting and Fire Aspect levels used by FractalEnchantments.swordBase and restored by
     * ensureBase.
     */
    public static final int LOOTING_LEVEL = 10;
    public static final int FIRE_ASPECT_LEVEL = 2;
    /**
     * Poison lasts 100 ticks at amplifier 0. Fire lasts 8 seconds.
     */
    public static final int POISON_TICKS = 100;
    public static final int FIRE_SECONDS = 8;

    public FractalSwordItem() {
        super(new Properties()
                .setId(CymeVik.ITEMS.key("espada_fractal"))
                .sword(ToolMaterial.NETHERITE, 15.0F, -2.4F)
                .fireResistant()
                .delayedComponent(DataComponents.ENCHANTMENTS, FractalEnchantments::swordBase));
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);
        FractalEnchantments.ensureBase(stack, level.registryAccess());
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Effects are applied before the default hurtEnemy handling.
        applyHitEffects(target, attacker);
        super.hurtEnemy(stack, target, attacker);
    }

    /**
     * Static, so it can be used without a sword stack. It does nothing on the client. The attacker
     * is recorded as the poison's source.
     */
    public static void applyHitEffects(LivingEntity target, LivingEntity attacker) {
        if (!attacker.level().isClientSide()) {
            target.igniteForSeconds(FIRE_SECONDS);
            target.addEffect(new MobEffectInstance(MobEffects.POISON, POISON_TICKS, 0), attacker);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, display, tooltip, flag);
        // Three translated lines are added after the default tooltip, in gray, green and aqua.
        tooltip.accept(Component.translatable("tooltip.fractal_stormlight.reach").withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.translatable("tooltip.fractal_stormlight.poison").withStyle(ChatFormatting.GREEN));
        tooltip.accept(Component.translatable("tooltip.fractal_stormlight.drop").withStyle(ChatFormatting.AQUA));
    }
}
