/*
 * Declares an empty final class that has no fields or methods.
 */
package me.elroto.hover_highlight.mixin;

public final class HandledScreenMixin_1_21_11 {
}
