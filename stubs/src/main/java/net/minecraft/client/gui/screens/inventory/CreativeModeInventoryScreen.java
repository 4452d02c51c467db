package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.world.inventory.Slot;

/** Stand-in for Minecraft's creative screen, whose slots wrap the player's and sit elsewhere. */
public class CreativeModeInventoryScreen extends AbstractContainerScreen {
    public CreativeModeInventoryScreen(List<Slot> slots) {
        super(slots);
        slots.replaceAll(SlotWrapper::new);
    }

    static class SlotWrapper extends Slot {
        final Slot target;

        SlotWrapper(Slot target) {
            super(target.container, -1, target.x + 1, target.y - 30);
            this.target = target;
        }
    }
}
