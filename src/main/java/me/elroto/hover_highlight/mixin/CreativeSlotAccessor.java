package me.elroto.hover_highlight.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Targeted by name, as the wrapper class is not public in the game.
 */
@Mixin(targets = "net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen$SlotWrapper")
public interface CreativeSlotAccessor {
    /**
     * Reads the slot that a creative screen slot wraps.
     */
    @Accessor("target")
    Slot hoverhighlight$getWrappedSlot();
}
