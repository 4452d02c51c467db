package net.minecraft.world.entity.player;

/** Stand-in for Minecraft's player. */
public class Player {
    /**
     * This stub's inventory keeps no link to its player, unlike Minecraft's, which is built with
     * the player.
     */
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() { return inventory; }
}
