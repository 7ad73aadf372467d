// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;

public class StructureTags {
    public static final TagKey<Object> VILLAGE = new TagKey<>(Identifier.parse("village"));
}
