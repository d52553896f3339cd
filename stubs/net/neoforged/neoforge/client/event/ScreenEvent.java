// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ScreenEvent {
    /**
     * Unlike the real event, the opening screen cannot be replaced.
     */
    public static class Opening extends Event implements ICancellableEvent {
        private final Screen screen;

        public Opening(Screen screen) {
            this.screen = screen;
        }

        public Screen getScreen() {
            return screen;
        }
    }
}
