// Stand-in for NeoForge.
package net.neoforged.fml;

public class ModContainer {
    public Object extensionPoint;

    public <T> void registerExtensionPoint(Class<T> type, T extensionPoint) {
        // Keeps one point and ignores type; the real container maps by type.
        this.extensionPoint = extensionPoint;
    }
}
