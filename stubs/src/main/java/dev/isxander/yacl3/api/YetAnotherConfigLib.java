package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Small replacement for YACL, its own builder. */
public final class YetAnotherConfigLib {
    private final Map<String, Option<?>> options = new LinkedHashMap<>();
    private Runnable saveFunction;

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(Component title) { return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { options.putAll(category.options); return this; }
    public YetAnotherConfigLib save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }
    public YetAnotherConfigLib build() { return this; }

    /**
     * Unlike YACL's graphical screen, this one prints each option as key = value on a frame and
     * takes typed lines: save, close, reset key, or key value.
     */
    public Screen generateScreen(Screen parent) {
        return new Screen() {
            @Override
            public void extract(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
                options.forEach((key, option) -> System.out.println(key + " = " + option.text()));
            }

            @Override
            public void type(String line) {
                int space = line.lastIndexOf(' ');
                Option<?> reset = line.startsWith("reset ") ? options.get(line.substring(6)) : null;
                Option<?> option = options.get(line.substring(0, Math.max(space, 0)));
                if (line.equals("save")) {
                    options.values().forEach(Option::save);
                    saveFunction.run();
                } else if (line.equals("close")) {
                    Minecraft.getInstance().screen = parent;
                } else if (reset != null) {
                    reset.reset();
                } else if (option == null || !option.request(line.substring(space + 1))) {
                    System.out.println("refused: " + line);
                }
            }
        };
    }
}
