// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

public record LevelSummary(String getLevelId, long getLastPlayed, boolean isLocked) {
}
