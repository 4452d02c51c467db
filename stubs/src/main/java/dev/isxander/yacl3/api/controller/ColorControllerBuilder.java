package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.awt.Color;
import java.util.function.Function;

/** Stand-in for YACL's colour controller. */
public final class ColorControllerBuilder implements Function<String, Color> {
    private boolean allowAlpha;

    public static ColorControllerBuilder create(Option<Color> option) { return new ColorControllerBuilder(); }
    public ColorControllerBuilder allowAlpha(boolean allowAlpha) { this.allowAlpha = allowAlpha; return this; }

    /**
     * Parses text, with null refusing it; YACL instead builds a colour field widget.
     */
    @Override
    public Color apply(String text) {
        int alpha = allowAlpha && text.length() == 9 ? 0 : 0xFF000000;
        return text.matches("#(\\p{XDigit}{2})?\\p{XDigit}{6}") ? new Color(Integer.parseUnsignedInt(text.substring(1), 16) | alpha, true) : null;
    }
}
