/*
 * Holds the client's display options as public fields and stores them as pretty-printed JSON in
 * the loader's config directory. The first call to get loads one shared instance, and later calls
 * return that same object. Edits to that object reach the disk only when save is called. If the
 * file is missing or cannot be read, the field defaults are used.
 */
package com.example.donutgui.client;

import com.example.donutgui.DonutGuiMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class DonutGuiConfig {

    public boolean enabled = true;
    public boolean hideFiller = true;
    public boolean skipEmpty = true;
    public boolean compact = true;
    public boolean fitDialogColumns = true;
    /** Render menu-style dialogs as chest-like GUIs. */
    public boolean chestSkinDialogs = true;
    /**
     * Each instance gets its own new mutable list, so editing one config's keywords never changes
     * another's defaults.
     */
    public List<String> matchKeywords = defaultKeywords();

    private static List<String> defaultKeywords() {
        List<String> l = new ArrayList<>();
        l.add("auction");
        l.add("order");
        l.add("shop");
        return l;
    }

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("donutgui.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static DonutGuiConfig instance;

    public static DonutGuiConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static DonutGuiConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH);
                DonutGuiConfig cfg = GSON.fromJson(json, DonutGuiConfig.class);
                if (cfg != null) {
                    // If the file leaves out the list or gives an empty one, the three default
                    // keywords are restored, so a loaded config always has some keywords to match.
                    if (cfg.matchKeywords == null || cfg.matchKeywords.isEmpty()) {
                        cfg.matchKeywords = defaultKeywords();
                    }
                    // These two flags are forced on after every successful load, whatever the file
                    // says, while save still writes whatever the fields currently hold.
                    cfg.enabled = true;
                    cfg.chestSkinDialogs = true;
                    return cfg;
                }
            } catch (Exception e) {
                DonutGuiMod.LOGGER.warn("Failed to load donutgui.json, using defaults", e);
            }
        }
        // This is reached when the file is absent, when Gson returns null (as it does for an empty
        // file), or when reading or parsing throws.
        return new DonutGuiConfig();
    }

    public void save() {
        try {
            // The config directory is created before the write so a first save does not fail, and
            // any failure is only logged.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(this));
        } catch (Exception e) {
            DonutGuiMod.LOGGER.warn("Failed to save donutgui.json", e);
        }
    }
}
