/*
 * Gives Mod Menu a factory that builds the settings screen with the supplied parent screen, so its
 * config button opens it.
 */
package me.elroto.hover_highlight.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.elroto.hover_highlight.HoverHighlightClient;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return HoverHighlightClient::createConfigScreen;
    }
}
