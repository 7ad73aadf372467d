// Stand-in for Minecraft.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public String getPath() { return path; }
    /**
     * No character check here, unlike the game, which throws.
     */
    public static Identifier parse(String text) {
        String[] parts = text.split(":", 2);
        return parts.length == 1 ? new Identifier("minecraft", text) : new Identifier(parts[0], parts[1]);
    }
}
