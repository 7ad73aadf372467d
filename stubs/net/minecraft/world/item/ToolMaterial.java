// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Keeps only the damage bonus of Minecraft's tool material.
 */
public record ToolMaterial(float attackDamageBonus) {
    public static final ToolMaterial NETHERITE = new ToolMaterial(4.0F);
}
