/*
 * Exposes Inventory's selected field as a getter so both tint paths can read the current hotbar
 * selection.
 */
package me.elroto.hover_highlight.mixin;

import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Inventory.class)
public interface InventoryAccessor {
    @Accessor("selected")
    int hoverhighlight$getSelectedSlot();
}
