package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's HUD hotbar. */
public class Gui {
    public void extract(GuiGraphicsExtractor guiGraphics) {
        Minecraft minecraft = Minecraft.getInstance();
        for (int i = 0; i < 9; i++) {
            extractSlot(guiGraphics, minecraft.getWindow().getGuiScaledWidth() / 2 - 90 + i * 20 + 2, 251, null, minecraft.player, null, i);
        }
    }

    /**
     * Empty here, where the game draws the slot's item.
     */
    private void extractSlot(GuiGraphicsExtractor guiGraphics, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack stack, int seed) { }
}
