/*
 * Plays scripted sessions in the test JVM: play writes the config file, turns a comma-separated
 * command string into input lines, runs the launcher until that input ends and returns what was
 * printed, which each test compares with expected fill and highlight lines. Runs share the config
 * file on disk, so passing null keeps whatever an earlier run saved.
 */
package me.elroto.hover_highlight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.jupiter.api.Test;

/** Plays the game through the launcher in target/game. */
class HoverHighlightTest {
    private static final Path FILE = Path.of("config/hover_highlight.json");
    /**
     * Mouse 9 143 is 6.5 from the centre of the first hotbar slot at 8 142 on each axis, under the
     * 9 that counts as hovering.
     */
    private static final String HOVERED = "open inventory, mouse 9 143, frame";
    /**
     * A hover fill spans 16 pixels from the slot's corner: 8 + 16 = 24 and 142 + 16 = 158.
     */
    private static final String HOVER = "fill 8 142 24 158 #6EA9D6FF\n";

    private static String play(String json, String commands) throws Exception {
        if (json != null) {
            Files.writeString(Files.createDirectories(FILE.getParent()).resolve(FILE.getFileName()), json);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each ", " becomes a newline, so the string yields one game command per line.
        System.setIn(new ByteArrayInputStream(commands.replace(", ", "\n").getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            // Returns once the game's input loop has read the last line.
            Knot.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void settingsLoadAtStart() throws Exception {
        assertEquals("fill 8 142 24 158 #FFFF0000\n", play("{\"hoverColor\": -65536}", HOVERED));
        assertEquals(HOVER, play("{\"hoverColor\": ", HOVERED));
        assertEquals(HOVER, play("", HOVERED));
        Files.delete(FILE);
        play(null, "");
        // 1526697891 is 0x5AFF8FA3, the hotbar colour the other tests expect.
        assertTrue(Files.readString(FILE).contains("\"hotbarColor\": 1526697891"));
    }

    @Test
    void hoveredSlotIsTinted() throws Exception {
        assertEquals(HOVER, play("{}", HOVERED));
        assertEquals("slot_highlight_back 8 142\nslot_highlight_front 8 142\n", play("{\"hoverEnabled\": false}", HOVERED));
    }

    /** Not the chest's own slot 2; creative slots are unwrapped; hover wins; nothing while disabled. */
    @Test
    void hotbarSlotIsTintedInContainerScreens() throws Exception {
        String commands = "select 2, open chest, frame, open creative, frame, select 0, " + HOVERED;
        // Inventory slot 2 sits at 8 + 2 * 18 = 44, y 142; the creative wrapper moves it by +1 and
        // -30, to 45 112.
        assertEquals("fill 44 142 60 158 #5AFF8FA3\nfill 45 112 61 128 #5AFF8FA3\n" + HOVER, play("{\"hotbarEnabled\": true}", commands));
        assertEquals(HOVER, play("{}", commands));
    }

    @Test
    void hotbarSlotIsTintedOnTheHud() throws Exception {
        String printed = play("{\"hotbarEnabled\": true}", "select 2, frame, open inventory, frame");
        // The HUD puts slot 2 at 480 / 2 - 90 + 2 * 20 + 2 = 192, y 251.
        assertEquals("fill 192 251 208 267 #5AFF8FA3\nfill 44 142 60 158 #5AFF8FA3\n", printed);
    }

    @Test
    void configScreenSavesEdits() throws Exception {
        String printed = play("{}", "mods, Hovered Slot/Color #80FF0000, Selected Hotbar Slot/Enabled true, frame, save, close, frame");
        assertTrue(printed.contains("Hovered Slot/Color = #80FF0000\n"), printed);
        // Close returns to the parent, which was null here, so the last frame shows only the HUD
        // fill for slot 0, at 480 / 2 - 90 + 2 = 152.
        assertTrue(printed.endsWith("\nfill 152 251 168 267 #5AFF8FA3\n"), printed);
        // A run that writes no file shows that save reached the disk.
        assertEquals("fill 8 142 24 158 #80FF0000\n", play(null, HOVERED));
    }

    /** Refused values change nothing, reset brings back the default, and close drops unsaved edits. */
    @Test
    void configScreenRefusesResetsAndDrops() throws Exception {
        String printed = play("{\"hoverColor\": 0}", "mods, Hovered Slot/Enabled maybe, Hovered Slot/Color #zz, "
            + "reset Hovered Slot/Color, save, Hovered Slot/Enabled false, close, " + HOVERED);
        assertEquals("refused: Hovered Slot/Enabled maybe\nrefused: Hovered Slot/Color #zz\n" + HOVER, printed);
    }
}
