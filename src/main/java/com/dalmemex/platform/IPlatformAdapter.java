package com.dalmemex.platform;

import java.io.File;

/**
 * Platform abstraction interface that allows the core module
 * to interact with version-specific Minecraft APIs.
 */
public interface IPlatformAdapter {

    /**
     * @return The configuration directory for this platform
     */
    File getConfigDirectory();

    /**
     * @return Whether the specified mod is loaded
     */
    boolean isModLoaded(String modId);
}
