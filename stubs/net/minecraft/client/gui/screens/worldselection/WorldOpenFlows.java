// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.worldselection;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.storage.LevelStorageSource;

public record WorldOpenFlows(Minecraft minecraft, LevelStorageSource levelSource) {
    public void openWorld(String levelId, Runnable onFail) {
        // Only an empty or missing level.dat fails, unlike real loading.
        if (new File(levelSource.saves(), levelId + "/level.dat").length() == 0) {
            onFail.run();
        } else {
            minecraft.world = levelId;
        }
    }
}
