/*
 * Client entry point that owns the live CONFIG read by the renderer and mixins, replaces it with
 * the loaded file when the client initializes, and builds the YetAnotherConfigLib settings screen
 * that edits it. Each option pairs a default taken from the separate DEFAULTS instance with a
 * getter and setter on CONFIG. Color options convert between the stored ARGB int and
 * java.awt.Color. The screen's save action writes CONFIG back to disk.
 */
package me.elroto.hover_highlight;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HoverHighlightClient implements ClientModInitializer {
    public static final String MOD_ID = "hover_highlight";

    /**
     * Starts as defaults so any read before onInitializeClient still sees valid values; load
     * replaces the object rather than mutating it, so readers must go through this field each
     * time.
     */
    public static Config CONFIG = Config.defaults();
    /**
     * Nothing shown writes to this instance, so the screen's reset values stay the built-in ones
     * even after the user edits CONFIG.
     */
    public static final Config DEFAULTS = Config.defaults();

    @Override
    public void onInitializeClient() {
        CONFIG = Config.load();
    }

    public static Screen createConfigScreen(Screen parent) {
        // Passing true to the Color constructor keeps the alpha byte, so translucent tints survive
        // the round trip through the color picker, which is set to allow alpha editing.
        return YetAnotherConfigLib.createBuilder()
            .title(Component.literal("Hover Highlight"))
            .category(ConfigCategory.createBuilder()
                .name(Component.literal("Hover Highlight"))
                .group(OptionGroup.createBuilder()
                    .name(Component.literal("Hovered Slot"))
                    .option(Option.<Boolean>createBuilder()
                        .name(Component.literal("Enabled"))
                        .binding(DEFAULTS.hoverEnabled, () -> CONFIG.hoverEnabled, v -> CONFIG.hoverEnabled = v)
                        .controller(TickBoxControllerBuilder::create)
                        .build())
                    .option(Option.<Color>createBuilder()
                        .name(Component.literal("Color"))
                        .binding(new Color(DEFAULTS.hoverColor, true), () -> new Color(CONFIG.hoverColor, true), v -> CONFIG.hoverColor = v.getRGB())
                        .controller(option -> ColorControllerBuilder.create(option).allowAlpha(true))
                        .build())
                    .build())
                .group(OptionGroup.createBuilder()
                    .name(Component.literal("Selected Hotbar Slot"))
                    .option(Option.<Boolean>createBuilder()
                        .name(Component.literal("Enabled"))
                        .binding(DEFAULTS.hotbarEnabled, () -> CONFIG.hotbarEnabled, v -> CONFIG.hotbarEnabled = v)
                        .controller(TickBoxControllerBuilder::create)
                        .build())
                    .option(Option.<Color>createBuilder()
                        .name(Component.literal("Color"))
                        .binding(new Color(DEFAULTS.hotbarColor, true), () -> new Color(CONFIG.hotbarColor, true), v -> CONFIG.hotbarColor = v.getRGB())
                        .controller(option -> ColorControllerBuilder.create(option).allowAlpha(true))
                        .build())
                    .build())
                .build())
            .save(() -> Config.save(CONFIG))
            .build()
            .generateScreen(parent);
    }
}
