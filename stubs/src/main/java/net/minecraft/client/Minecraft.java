/*
 * Plays the client from standard input, one command per line, instead of a render loop; frame
 * draws the HUD and then any open screen, and lines that are not commands go to the screen.
 */
package net.minecraft.client;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

/** Stand-in for Minecraft's client, played by typed commands, with Mod Menu's part. */
public class Minecraft {
    private static Minecraft instance;
    public final Player player = new Player();
    public Screen screen;
    private int mouseX;
    private int mouseY;

    public static Minecraft getInstance() { return instance; }
    /**
     * Always 480 wide here; the game's value follows the window size and GUI scale.
     */
    public Window getWindow() { return new Window(480); }

    public static void main(String[] args) throws Exception {
        instance = new Minecraft();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            instance.command(in.nextLine().trim());
        }
    }

    private void command(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "select" -> player.getInventory().selected = Integer.parseInt(words[1]);
            case "open" -> screen = open(words[1]);
            case "mouse" -> {
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
            }
            case "frame" -> {
                new Gui().extract(new GuiGraphicsExtractor());
                if (screen != null) {
                    screen.extract(new GuiGraphicsExtractor(), mouseX, mouseY);
                }
            }
            case "mods" -> FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).forEach(api -> screen = api.getModConfigScreenFactory().create(screen));
            default -> {
                if (screen != null) {
                    screen.type(line);
                }
            }
        }
    }

    private Screen open(String kind) {
        List<Slot> slots = new ArrayList<>();
        Object chest = new Object();
        for (int i = 0; kind.equals("chest") && i < 27; i++) {
            slots.add(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 9; i < 45; i++) {
            int index = i % 36;
            slots.add(new Slot(player.getInventory(), index, 8 + index % 9 * 18, index < 9 ? 142 : 66 + index / 9 * 18));
        }
        return kind.equals("creative") ? new CreativeModeInventoryScreen(slots) : new AbstractContainerScreen(slots) { };
    }

    /** The game window, GUI-scaled to 480x270. */
    public record Window(int getGuiScaledWidth) { }
}
