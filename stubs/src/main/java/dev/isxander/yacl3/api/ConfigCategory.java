package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.network.chat.Component;

/** Stand-in for YACL's category, its own builder. */
public final class ConfigCategory {
    final Map<String, Option<?>> options = new LinkedHashMap<>();

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    /**
     * Drops the name, which YACL shows as the tab.
     */
    public ConfigCategory name(Component name) { return this; }
    public ConfigCategory group(OptionGroup group) { options.putAll(group.options); return this; }
    public ConfigCategory build() { return this; }
}
