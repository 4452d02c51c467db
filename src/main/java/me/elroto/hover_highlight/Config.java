/*
 * Holds the mod's settings as public fields and moves them to and from a pretty-printed JSON file
 * in the Fabric config directory using Gson. load writes a default file when none exists and falls
 * back to defaults on any read or parse failure. save creates the directory first and silently
 * drops any error.
 */
package me.elroto.hover_highlight;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.Color;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("hover_highlight.json");

    public boolean hoverEnabled = true;
    /**
     * Colors are stored as packed ARGB ints from Color.getRGB, so the alpha of 110 sits in the top
     * byte.
     */
    public int hoverColor = new Color(169, 214, 255, 110).getRGB();

    public boolean hotbarEnabled = false;
    public int hotbarColor = new Color(255, 143, 163, 90).getRGB();

    public static Config defaults() {
        return new Config();
    }

    public static Config load() {
        try {
            if (!Files.exists(PATH)) {
                Config cfg = defaults();
                save(cfg);
                return cfg;
            }

            try (Reader in = Files.newBufferedReader(PATH)) {
                Config cfg = GSON.fromJson(in, Config.class);
                // Gson yields null for an empty file, so that case also falls back to defaults.
                return cfg != null ? cfg : defaults();
            }
        } catch (Exception e) {
            return defaults();
        }
    }

    public static void save(Config cfg) {
        try {
            Files.createDirectories(PATH.getParent());
            try (Writer out = Files.newBufferedWriter(PATH)) {
                GSON.toJson(cfg, out);
            }
        } catch (Exception ignored) {
        }
    }
}
