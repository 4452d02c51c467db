package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;

/** Stand-in for Minecraft's container screen; vanilla's highlight prints a line. */
public abstract class AbstractContainerScreen extends Screen {
    protected final List<Slot> slots;
    protected Slot hoveredSlot;

    protected AbstractContainerScreen(List<Slot> slots) {
        this.slots = slots;
    }

    @Override
    public void extract(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
        // From x - 1 to x + 16, as in the game.
        hoveredSlot = slots.stream().filter(slot -> slot.isActive() && Math.abs(mouseX - slot.x - 7.5) < 9 && Math.abs(mouseY - slot.y - 7.5) < 9)
            .findFirst().orElse(null);
        extractSlotHighlightBack(guiGraphics);
        slots.forEach(slot -> extractSlot(guiGraphics, slot, mouseX, mouseY));
        extractSlotHighlightFront(guiGraphics);
    }

    /**
     * Empty here, where the game draws the slot's item and count.
     */
    private void extractSlot(GuiGraphicsExtractor guiGraphics, Slot slot, int mouseX, int mouseY) { }
    private void extractSlotHighlightBack(GuiGraphicsExtractor guiGraphics) { extractSlotHighlight("back"); }
    private void extractSlotHighlightFront(GuiGraphicsExtractor guiGraphics) { extractSlotHighlight("front"); }

    private void extractSlotHighlight(String layer) {
        if (hoveredSlot != null && hoveredSlot.isHighlightable()) {
            System.out.println("slot_highlight_" + layer + " " + hoveredSlot.x + " " + hoveredSlot.y);
        }
    }
}
