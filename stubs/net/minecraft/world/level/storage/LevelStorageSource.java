// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public record LevelStorageSource(File saves) {
    public LevelCandidates findLevelCandidates() {
        File[] levels = saves.listFiles(dir -> new File(dir, "level.dat").isFile());
        return new LevelCandidates(levels == null ? List.of() : List.of(levels).stream().sorted().toList());
    }

    public CompletableFuture<List<LevelSummary>> loadLevelSummaries(LevelCandidates candidates) {
        // Already complete here; the real method loads summaries on a background executor.
        return CompletableFuture.completedFuture(candidates.levels().stream()
                .map(dir -> new LevelSummary(dir.getName(), new File(dir, "level.dat").lastModified(),
                        new File(dir, "session.lock").exists()))
                .toList());
    }

    public record LevelCandidates(List<File> levels) {
    }
}
