// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class Level {
    private boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.HOST; }
}
