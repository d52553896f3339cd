/*
 * Skips the title screen on the client by opening the most recently played world instead. The
 * constructor registers a configuration screen factory, a setup listener on the mod bus and a
 * screen-opening listener on the game bus. When a TitleScreen is about to open, the listener looks
 * up saved worlds and picks the newest unlocked one. It then cancels the screen and starts loading
 * that world. A shared static flag limits this to one attempt per run.
 */
package com.example.skiptitlescreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.LevelSummary;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "skiptitlescreen", dist = Dist.CLIENT)
public class SkipTitleScreenClient {

    // Set once the auto-load has been triggered, so the title screen is only skipped once.
    private static boolean autoLoadTriggered = false;

    public SkipTitleScreenClient(ModContainer container, IEventBus modEventBus) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        modEventBus.addListener(this::onClientSetup);
        NeoForge.EVENT_BUS.addListener(this::onScreenOpening);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        SkipTitleScreen.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Resetting here lets the first title screen after setup be intercepted.
        autoLoadTriggered = false;
    }

    /**
     * Listener for screen opening events. If the title screen is about to be displayed,
     * cancel it and directly enter the most recently played world.
     */
    private void onScreenOpening(ScreenEvent.Opening event) {
        // If auto-load is already triggered, do not process again
        if (autoLoadTriggered) {
            return;
        }

        // Only process title screens
        if (!(event.getScreen() instanceof TitleScreen)) {
            return;
        }

        SkipTitleScreen.LOGGER.info("[SkipTitleScreen] TitleScreen opening, checking worlds...");

        Minecraft mc = Minecraft.getInstance();
        LevelStorageSource levelSource = mc.getLevelSource();

        try {
            LevelStorageSource.LevelCandidates candidates = levelSource.findLevelCandidates();
            // Returning without cancelling lets the title screen open as usual.
            if (candidates == null || candidates.levels().isEmpty()) {
                SkipTitleScreen.LOGGER.info("[SkipTitleScreen] No worlds found");
                return;
            }

            // join() blocks the calling thread until every summary is loaded.
            List<LevelSummary> summaries = levelSource.loadLevelSummaries(candidates).join();

            LevelSummary latest = null;
            // Locked worlds are skipped; for last-played values 100 (locked), 80 and 90, the world
            // with 90 is chosen, and on a tie the first one found is kept.
            for (LevelSummary summary : summaries) {
                if (summary.isLocked()) {
                    continue;
                }
                if (latest == null || summary.getLastPlayed() > latest.getLastPlayed()) {
                    latest = summary;
                }
            }

            if (latest == null) {
                SkipTitleScreen.LOGGER.info("[SkipTitleScreen] No valid world to load");
                return;
            }

            // Mark as triggered to prevent re-triggering on subsequent screen openings
            autoLoadTriggered = true;

            // The flag is already true, so any later TitleScreen, including the one set on
            // failure, is not cancelled.
            event.setCanceled(true);

            String worldName = latest.getLevelId();
            SkipTitleScreen.LOGGER.info("[SkipTitleScreen] Auto-loading world: '{}'", worldName);

            WorldOpenFlows flows = new WorldOpenFlows(mc, levelSource);
            // On failure the callback queues a fresh TitleScreen on the client thread through
            // mc.execute.
            flows.openWorld(worldName, () -> {
                SkipTitleScreen.LOGGER.error("[SkipTitleScreen] Failed to load world '{}'", worldName);
                mc.execute(() -> mc.setScreen(new TitleScreen()));
            });

        } catch (Exception e) {
            // An error before the cancel leaves the event untouched, so the title screen still
            // opens.
            SkipTitleScreen.LOGGER.error("[SkipTitleScreen] Auto-load error", e);
        }
    }
}
