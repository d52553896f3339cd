// Stand-in for Minecraft.
package net.minecraft.client;

import java.io.File;

import com.example.skiptitlescreen.SkipTitleScreenClient;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    private final LevelStorageSource levelSource;
    public Screen screen;
    public String world;
    public final ModContainer mod = new ModContainer();

    public Minecraft(File gameDir) {
        levelSource = new LevelStorageSource(new File(gameDir, "saves"));
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public LevelStorageSource getLevelSource() {
        return levelSource;
    }

    public void execute(Runnable task) {
        task.run();
    }

    /**
     * Stores null as given; the real client shows a title screen instead when no world is loaded.
     */
    public void setScreen(Screen screen) {
        if (!NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen)).isCanceled()) {
            this.screen = screen;
        }
    }

    /**
     * The real client starts from a separate Main class.
     */
    public static void main(String[] args) {
        Minecraft mc = new Minecraft(new File(args[0]));
        var modEventBus = BusBuilder.builder().build();
        new SkipTitleScreenClient(mc.mod, modEventBus);
        modEventBus.post(new FMLClientSetupEvent());
        mc.setScreen(new TitleScreen());
        System.out.println("Screen shown: " + mc.screen + "\nWorld open: " + mc.world);
    }
}
