// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.*;

public class Player extends LivingEntity {
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public void attack(Entity target) {
        if (!AttackEntityEvent.BUS.post(new AttackEntityEvent(this, target)) && target instanceof LivingEntity living) {
            // Fixed damage formula here; Minecraft uses attributes, attack cooldown and critical
            // hits.
            living.hurt(new DamageSource(this), 1.0F + getMainHandItem().getItem().properties.attackDamage);
            getMainHandItem().hurtEnemy(living, this);
        }
    }
}
