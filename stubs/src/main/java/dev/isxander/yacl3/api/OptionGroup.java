package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.network.chat.Component;

/** Stand-in for YACL's option group, its own builder. */
public final class OptionGroup {
    final Map<String, Option<?>> options = new LinkedHashMap<>();
    private String name;

    public static OptionGroup createBuilder() { return new OptionGroup(); }
    public OptionGroup name(Component name) { this.name = name.getString(); return this; }
    /**
     * Keys options as group/option; YACL keeps a plain list.
     */
    public OptionGroup option(Option<?> option) { options.put(name + "/" + option.name.getString(), option); return this; }
    public OptionGroup build() { return this; }
}
