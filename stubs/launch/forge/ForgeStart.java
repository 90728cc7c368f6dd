// Stand-in for Forge's start and the game's Forge side: adds the mixin configurations a jar manifest names, builds
// the @Mod class, registers key mappings, then plays the game's part: ticks, FOV events, mouse and Forge's mod list.
package launch.forge;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import launch.Game;
import launch.Lang;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import org.spongepowered.asm.mixin.Mixins;

public class ForgeStart implements Game.Start, Game {
    // Forge finds this class by its @Mod("dalmemex") annotation; the stand-in names it.
    private static final String MOD_CLASS = "com.dalmemex.forge.DalmeMexForge";
    // Made in start(): the game's classes load only once Mixin can weave them.
    private Minecraft minecraft;
    private MouseHandler mouse;

    public ForgeStart() throws IOException {
        for (URL url : Collections.list(getClass().getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
            }
        }
    }

    public Game start(Path gameDir) throws ReflectiveOperationException {
        FMLPaths.gameDir = gameDir;
        minecraft = Minecraft.m_91087_();
        mouse = new MouseHandler();
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
        Class.forName(MOD_CLASS, true, getClass().getClassLoader()).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        context.getModEventBus().post(new RegisterKeyMappingsEvent());
        return this;
    }

    public List<String> keys() {
        return KeyMapping.ALL.stream().map(m -> Lang.get(m.name) + ": " + (char) m.key + " (" + Lang.get(m.category) + ")").toList();
    }

    public void key(int key, boolean down) {
        KeyMapping.setKeyDown(key, down);
        // Each key change runs exactly one START and one END client tick, unlike the game, which
        // ticks twenty times a second regardless of input.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void scroll(double vertical) { mouse.onScroll(1L, 0.0, vertical); }

    public double frame() {
        // The base FOV is fixed at 70, where the game starts from the player's FOV option and
        // passes its camera and partial tick too.
        ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(70.0);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }

    public void config() {
        minecraft.m_91152_(new Screen(Component.m_237113_("Mods")) {
            @Override
            public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
                graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 15, 0xFFFFFF);
                super.m_88315_(graphics, mouseX, mouseY, delta);
            }
        });
        ConfigScreenHandler.ConfigScreenFactory factory = ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class);
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, minecraft.f_91080_));
    }

    public List<String> screen() {
        if (minecraft.f_91080_ == null) return null;
        GuiGraphics graphics = new GuiGraphics();
        minecraft.f_91080_.m_88315_(graphics, 0, 0, 1.0f);
        return graphics.drawn;
    }

    public void slide(int widget, double value) {
        if (!(widget(widget) instanceof AbstractSliderButton slider)) throw new IllegalArgumentException("not a slider");
        slider.setValue(value);
    }

    public void click(int widget) {
        if (!(widget(widget) instanceof Button button)) throw new IllegalArgumentException("not a button");
        button.onPress();
    }

    public void esc() {
        // Closes the screen directly, while the game does so on Escape only when the screen allows
        // closing on Escape.
        if (minecraft.f_91080_ != null) minecraft.f_91080_.m_7379_();
    }

    private AbstractWidget widget(int index) {
        if (minecraft.f_91080_ == null) throw new IllegalArgumentException("no screen");
        return minecraft.f_91080_.children.get(index);
    }
}
