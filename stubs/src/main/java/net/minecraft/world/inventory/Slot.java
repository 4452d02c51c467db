package net.minecraft.world.inventory;

/** Stand-in for Minecraft's slot. */
public class Slot {
    /**
     * The container is any Object in this stub, unlike Minecraft, which types it as Container.
     */
    public final Object container;
    private final int slot;
    public final int x;
    public final int y;

    public Slot(Object container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public int getContainerSlot() { return slot; }
    public boolean isActive() { return true; }
    public boolean isHighlightable() { return true; }
}
