/*
 * Tints the selected hotbar slot on the in-game HUD while no screen is open. It hooks the HUD's
 * per-slot draw, which receives only coordinates, so it finds the selected slot by recomputing its
 * x position from the scaled window width and the inventory's selection.
 */
package me.elroto.hover_highlight.mixin;

import me.elroto.hover_highlight.HoverHighlightClient;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class GuiMixin {
    @Inject(method = "extractSlot", at = @At("HEAD"))
    private void hoverhighlight$renderSelectedHotbarSlot(GuiGraphicsExtractor guiGraphics, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack itemStack, int seed, CallbackInfo ci) {
        if (!HoverHighlightClient.CONFIG.hotbarEnabled) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        // Skips draws for any player other than the local one and whenever a screen is open.
        if (client.player == null || player != client.player || client.screen != null) {
            return;
        }

        Inventory inventory = client.player.getInventory();
        int selectedSlot = ((InventoryAccessor) inventory).hoverhighlight$getSelectedSlot();
        // Example: scaled width 480 and selected slot 3 give 240 - 90 + 60 + 2 = 212, so only the
        // item drawn at x 212 is tinted.
        int selectedX = client.getWindow().getGuiScaledWidth() / 2 - 90 + selectedSlot * 20 + 2;
        if (x != selectedX) {
            return;
        }

        guiGraphics.fill(x, y, x + 16, y + 16, HoverHighlightClient.CONFIG.hotbarColor);
    }
}
