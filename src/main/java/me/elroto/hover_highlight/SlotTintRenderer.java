/*
 * Draws a 16x16 tint over one container slot, choosing between the selected-hotbar color and the
 * hover color from the shared config. Creative wrapper slots are unwrapped first so the hotbar and
 * highlightable checks see the real inventory slot, while the fill still uses the outer slot's
 * position.
 */
package me.elroto.hover_highlight;

import me.elroto.hover_highlight.mixin.CreativeSlotAccessor;
import me.elroto.hover_highlight.mixin.InventoryAccessor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public final class SlotTintRenderer {
    private SlotTintRenderer() {
    }

    public static void drawSlotTint(GuiGraphicsExtractor guiGraphics, Slot slot, boolean hovered) {
        if (slot == null || !slot.isActive()) {
            return;
        }

        Slot actualSlot = unwrapSlot(slot);
        int color = 0;
        boolean shouldDraw = false;

        if (HoverHighlightClient.CONFIG.hotbarEnabled) {
            Minecraft client = Minecraft.getInstance();
            if (client.player != null) {
                Inventory inventory = client.player.getInventory();
                int selectedSlot = ((InventoryAccessor) inventory).hoverhighlight$getSelectedSlot();
                if (isSelectedHotbarSlot(actualSlot, inventory, selectedSlot)) {
                    color = HoverHighlightClient.CONFIG.hotbarColor;
                    shouldDraw = true;
                }
            }
        }

        // Checked after the hotbar case, so a hovered slot that is also the selected hotbar slot
        // gets the hover color.
        if (HoverHighlightClient.CONFIG.hoverEnabled && hovered && actualSlot != null && actualSlot.isHighlightable()) {
            color = HoverHighlightClient.CONFIG.hoverColor;
            shouldDraw = true;
        }

        if (!shouldDraw) {
            return;
        }

        // Uses the passed slot's coordinates, which are where the slot is drawn on this screen.
        guiGraphics.fill(slot.x, slot.y, slot.x + 16, slot.y + 16, color);
    }

    private static Slot unwrapSlot(Slot slot) {
        Slot current = slot;
        // Follows the chain of wrapped slots and stops at null or a self-reference, so those cases
        // cannot loop.
        while (current instanceof CreativeSlotAccessor creativeSlotAccessor) {
            Slot wrapped = creativeSlotAccessor.hoverhighlight$getWrappedSlot();
            if (wrapped == null || wrapped == current) {
                break;
            }
            current = wrapped;
        }
        return current;
    }

    private static boolean isSelectedHotbarSlot(Slot slot, Inventory inventory, int selectedSlot) {
        // Hotbar indices run 0 to 8; an out-of-range selection matches nothing.
        if (slot == null || selectedSlot < 0 || selectedSlot > 8) {
            return false;
        }

        // Identity check keeps slots of other containers that share the same index from matching.
        if (slot.container != inventory) {
            return false;
        }

        return slot.getContainerSlot() == selectedSlot;
    }
}
