// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return new AttributeSupplier.Builder(); }
    protected boolean convertsInWater() { return true; }
    /**
     * True at once in water, unlike Minecraft's flag set after a delay while submerged.
     */
    public boolean isUnderWaterConverting() { return isInWater() && convertsInWater(); }
}
