/*
 * Starts the stubbed client against fixture game folders under src/test/games and checks what it
 * ends up showing. The tests expect the newest world to open instead of the title screen, and the
 * title screen to stay when no world opens. A further test expects a config screen factory to be
 * registered. Each start builds a fresh client, so the skip can happen again on every start.
 */
package com.example.skiptitlescreen;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.Test;

import static org.junit.Assert.*;

public class SkipTitleScreenClientTest {
    private Minecraft start(String game) {
        Minecraft.main(new String[] {"src/test/games/" + game});
        return Minecraft.getInstance();
    }

    @Test
    public void opensNewestWorldOncePerClientStart() {
        // Sets Old's level.dat to 1000 ms after the epoch, so New has the later last-played time
        // and is chosen.
        new File("src/test/games/worlds/saves/Old/level.dat").setLastModified(1000);
        Minecraft mc = start("worlds");
        assertEquals("New", mc.world);
        // A second title screen on the same client is not intercepted, so the skip happens at most
        // once per start.
        mc.setScreen(new TitleScreen());
        assertTrue(mc.screen instanceof TitleScreen);
        // A fresh start intercepts the title screen again and leaves no screen set.
        assertNull(start("worlds").screen);
    }

    @Test
    public void showsTitleScreenWhenNoWorldOpens() {
        // Each of these fixture folders is expected to give no world that opens, so the title
        // screen must still appear.
        assertTrue(start("none").screen instanceof TitleScreen);
        assertTrue(start("locked").screen instanceof TitleScreen);
        assertTrue(start("broken").screen instanceof TitleScreen);
    }

    @Test
    public void registersConfigScreen() {
        // The stub container keeps only the last registered extension point, so this cast needs
        // the config factory to be registered last.
        IConfigScreenFactory factory = (IConfigScreenFactory) start("none").mod.extensionPoint;
        assertTrue(factory.createScreen(null, null) instanceof ConfigurationScreen);
    }
}
