// Stand-in for the loaders' class loading: defines the game's and the mods' classes itself, through Mixin's transformer.
package launch;

import java.io.IOException;
import java.io.InputStream;
import java.util.stream.Stream;

final class GameLoader extends ClassLoader {
    GameLoader(ClassLoader parent) {
        super(parent);
        MixinService.loader = this;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Classes under these prefixes load child-first and pass through Mixin's transformer,
        // unlike ClassLoader's default parent-first delegation; all others go to the parent.
        if (Stream.of("net.", "com.dalmemex.", "com.mojang.", "com.terraformersmc.", "architectury_inject", "launch.fabric.", "launch.forge.")
                .noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                byte[] bytes = MixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
