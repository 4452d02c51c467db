/*
 * Hooks the container screen's slot drawing: before each slot is drawn it asks SlotTintRenderer
 * for a tint, flagging the slot that is the screen's hoveredSlot. When hover tint is on and the
 * hovered slot is highlightable, the built-in back and front hover highlights are cancelled so
 * only the custom tint shows.
 */
package me.elroto.hover_highlight.mixin;

import me.elroto.hover_highlight.HoverHighlightClient;
import me.elroto.hover_highlight.SlotTintRenderer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {
    @Shadow
    protected Slot hoveredSlot;

    @Inject(method = "extractSlot", at = @At("HEAD"))
    private void hoverhighlight$drawSlotTint(GuiGraphicsExtractor guiGraphics, Slot slot, int mouseX, int mouseY, CallbackInfo ci) {
        // Reference comparison marks only the exact slot object the screen tracks as hovered.
        SlotTintRenderer.drawSlotTint(guiGraphics, slot, slot == hoveredSlot);
    }

    @Inject(method = "extractSlotHighlightBack", at = @At("HEAD"), cancellable = true)
    private void hoverhighlight$cancelVanillaHoverHighlightBack(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        // Cancels the built-in highlight only when the custom hover tint is enabled and a
        // highlightable slot is hovered; otherwise it draws as usual.
        if (HoverHighlightClient.CONFIG.hoverEnabled && hoveredSlot != null && hoveredSlot.isHighlightable()) {
            ci.cancel();
        }
    }

    @Inject(method = "extractSlotHighlightFront", at = @At("HEAD"), cancellable = true)
    private void hoverhighlight$cancelVanillaHoverHighlightFront(GuiGraphicsExtractor guiGraphics, CallbackInfo ci) {
        if (HoverHighlightClient.CONFIG.hoverEnabled && hoveredSlot != null && hoveredSlot.isHighlightable()) {
            ci.cancel();
        }
    }
}
