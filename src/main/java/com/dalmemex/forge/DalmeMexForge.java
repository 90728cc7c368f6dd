/*
 * Loads the zoom settings from dalmemex.json in the config directory and registers a config screen
 * factory that opens ForgeConfigScreen. It also creates a zoom key binding (default Z) and
 * registers it when the mod bus fires its key-mapping event. On every client tick it passes the
 * key state to the shared ZoomController, and when the field of view is computed it narrows it by
 * the controller's multiplier. Key registration listens on the mod bus, while the tick and FOV
 * handlers receive game-bus events through @SubscribeEvent.
 */
package com.dalmemex.forge;

import com.dalmemex.core.ZoomConfig;
import com.dalmemex.core.ZoomController;
import com.dalmemex.forge.gui.ForgeConfigScreen;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.lwjgl.glfw.GLFW;

@Mod("dalmemex")
public class DalmeMexForge {

    public static final String MOD_ID = "dalmemex";
    /**
     * Stays null until onRegisterKeyMappings runs, so onClientTick has to guard against it.
     */
    public static KeyMapping zoomKeyMapping;
    /**
     * ForgeConfigScreen saves to this same file, so settings are read and written at one path.
     */
    public static File configFile;

    public DalmeMexForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::onRegisterKeyMappings);
        // Registering the instance is what lets the two @SubscribeEvent methods below receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);

        configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "dalmemex.json");
        ZoomConfig.load(configFile);

        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new ForgeConfigScreen(parent)));
    }

    public DalmeMexForge(FMLJavaModLoadingContext context) {
        // Delegates so both constructors do identical setup.
        this();
    }

    public void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        zoomKeyMapping = new KeyMapping(
                "key.dalmemex.zoom",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_Z,
                "category.dalmemex.zoom");
        event.register(zoomKeyMapping);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase handles each tick once instead of twice.
        if (event.phase != TickEvent.Phase.END || zoomKeyMapping == null)
            return;
        // Press or release is reported on every tick, not just when the state changes, so the
        // controller must tolerate repeated calls.
        if (zoomKeyMapping.m_90857_()) {
            ZoomController.getInstance().onZoomKeyPressed();
        } else {
            ZoomController.getInstance().onZoomKeyReleased();
        }
    }

    @SubscribeEvent
    public void onComputeFov(ViewportEvent.ComputeFov event) {
        double multiplier = ZoomController.getInstance().getZoomMultiplier();
        // Example: a FOV of 70 with a multiplier of 4 becomes 17.5. A multiplier of 1 or less
        // leaves the FOV untouched, which also avoids dividing by zero.
        if (multiplier > 1.0) {
            event.setFOV(event.getFOV() / multiplier);
        }
    }
}
