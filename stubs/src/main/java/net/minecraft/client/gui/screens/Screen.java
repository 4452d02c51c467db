package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Stand-in for Minecraft's screen, given the typed lines that are no game command. */
public abstract class Screen {
    public void extract(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) { }

    public void type(String line) {
        if (line.equals("close")) {
            Minecraft.getInstance().screen = null;
        }
    }
}
