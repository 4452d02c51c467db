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

    public static Option<Object> createBuilder() { return new Option<>(); }
    public Option<T> name(Component name) { this.name = name; return this; }
    public Option<T> controller(Function<Option<T>, Function<String, T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }

    @SuppressWarnings("unchecked")
    public <U> Option<U> binding(U defaultValue, Supplier<U> getter, Consumer<U> setter) {
        Option<U> option = (Option<U>) this;
        option.defaultValue = defaultValue;
        option.value = getter.get();
        option.setter = setter;
        return option;
    }

    String text() { return value instanceof Color color ? String.format("#%08X", color.getRGB()) : String.valueOf(value); }
    void reset() { value = defaultValue; }
    void save() { setter.accept(value); }

    boolean request(String text) { return Optional.ofNullable(controller.apply(text)).map(parsed -> value = parsed).isPresent(); }
}
