package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.util.function.Function;

/** Stand-in for YACL's tick box. */
public final class TickBoxControllerBuilder {
    public static Function<String, Boolean> create(Option<Boolean> option) {
        // Parses text; YACL draws a checkbox.
        return text -> text.matches("true|false") ? Boolean.valueOf(text) : null;
    }
}
