package dev.isxander.yacl3.api;

import java.awt.Color;
import java.util.Optional;
import java.util.function.*;

import net.minecraft.network.chat.Component;

/** Stand-in for YACL's option, its own builder; it holds the screen's value until saved. */
public final class Option<T> {
    Component name;
    private T defaultValue;
    private T value;
    private Consumer<T> setter;
    private Function<String, T> controller;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(Component name) { this.name = name; return this; }
    /**
     * Here the controller only parses typed text, with null meaning refused; YACL's controller
     * builder makes a widget.
     */
    public Option<T> controller(Function<Option<T>, Function<String, T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }

    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.defaultValue = defaultValue;
        value = getter.get();
        this.setter = setter;
        return this;
    }

    String text() { return value instanceof Color color ? String.format("#%08X", color.getRGB()) : String.valueOf(value); }
    void reset() { value = defaultValue; }
    void save() { setter.accept(value); }

    boolean request(String text) { return Optional.ofNullable(controller.apply(text)).map(parsed -> value = parsed).isPresent(); }
}
