// Stand-in for Fabric API's client tick event: the listeners that run after each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Listeners END_CLIENT_TICK = new Listeners();

    public interface EndTick { void onEndTick(class_310 client); }

    public static final class Listeners extends ArrayList<EndTick> {
        public void register(EndTick listener) { add(listener); }
    }
}
