/*
 * Declares an empty final class with no members or behavior.
 */
package me.elroto.hover_highlight.mixin;

public final class HoverHighlightMixinPlugin {
}
