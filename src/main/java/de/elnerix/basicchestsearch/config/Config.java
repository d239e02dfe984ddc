package de.elnerix.basicchestsearch.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_490;

public class Config {
    /** Configuration file. */
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("basicchestsearch.json");

    /** Used for serialization and deserialization. */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The configured values of the configuration keys. */
    private static DefaultConfig config = new DefaultConfig();

    /** Initializes the configuration file. */
    public static void init() {
        load();
    }

    /** Loads the configuration file. */
    public static void load() {
        try {
            // A missing file keeps the values already in place, which start as the defaults.
            if (Files.exists(CONFIG_FILE)) {
                config = GSON.fromJson(Files.newBufferedReader(CONFIG_FILE), DefaultConfig.class);
            }
        } catch (Exception e) {
            // Any read or parse failure resets to defaults, discarding values loaded earlier.
            config = new DefaultConfig();
        }
    }

    /** Saves the configured values to the file. */
    public static void save() {
        try {
            // Write failures are ignored; the in-memory values stay in effect.
            Files.writeString(CONFIG_FILE, GSON.toJson(config));
        } catch (Exception ignored) {
        }
    }

    public static Mode getSearchMode(class_465<?> screen, int menuSize) {
        boolean isWhitelisted = false;

        // These screen types never get a search bar
        if (!(screen instanceof class_481) && !(screen instanceof class_490) && !(screen instanceof class_479)) {
            String name = screen.getClass().getName();
            // Generic containers are always enabled, other vanilla screens only with at least 27 menu slots
            isWhitelisted = screen.getClass() == class_476.class ||
                    (name.startsWith("net.minecraft.") && menuSize >= 27);
        }

        return isWhitelisted ? config.searchMode : Mode.DISABLED;
    }

    public static boolean keepSearch() {
        return config.keepSearch;
    }

    public static boolean autoFocus() {
        return config.autoFocus;
    }

    public static boolean detachSearchBar() {
        return config.detachSearchBar;
    }

    /**
     * Returns the live object, so edits to it are seen by the getters and written by save().
     */
    public static DefaultConfig getRawConfig() {
        return config;
    }
}
