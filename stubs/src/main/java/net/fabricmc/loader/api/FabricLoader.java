package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;

/** Stand-in for Fabric Loader's API, whose one mod is the fabric.mod.json on the class path. */
public final class FabricLoader {
    public record Mod(Map<String, List<String>> entrypoints, List<String> mixins) { }

    public static FabricLoader getInstance() { return new FabricLoader(); }
    /**
     * Relative to the working directory; Fabric Loader returns an absolute path under the game
     * directory.
     */
    public Path getConfigDir() { return Path.of("config"); }
    public Mod getMod() { return new Gson().fromJson(new InputStreamReader(Thread.currentThread().getContextClassLoader().getResourceAsStream("fabric.mod.json")), Mod.class); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (String name : getMod().entrypoints().get(key)) {
            entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }
}
