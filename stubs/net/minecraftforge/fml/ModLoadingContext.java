// Stand-in for Forge's ModLoadingContext: keeps the extension points a mod registers.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps extension points in one shared map, where Forge stores them per mod.
 */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) { extensionPoints.put(type, supplier); }

    public <T> T getExtensionPoint(Class<T> type) { return type.cast(extensionPoints.get(type).get()); }
}
