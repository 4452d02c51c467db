package net.minecraft.client.gui;

/** Stand-in for Minecraft's renderer: each fill prints a line. */
public class GuiGraphicsExtractor {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }
}
