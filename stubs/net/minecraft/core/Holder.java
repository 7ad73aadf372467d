// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public record Holder<T>(ResourceKey<T> key, T value, Set<TagKey<T>> tags) {
    public boolean is(TagKey<T> tag) { return tags.contains(tag); }
}
