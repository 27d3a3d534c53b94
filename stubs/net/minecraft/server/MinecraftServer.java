// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;

public class MinecraftServer {
    public RegistryAccess.Frozen registryAccess() {
        // A new empty registry each call, not the server's own.
        return new RegistryAccess.Frozen() {};
    }
}
