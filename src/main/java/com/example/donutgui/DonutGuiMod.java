package com.example.donutgui;

import com.example.donutgui.client.DonutGuiConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Client entrypoint: loads the config; the mixins hand the game's screens and dialogs to the mod. */
@Environment(EnvType.CLIENT)
public class DonutGuiMod implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("donutgui");

    @Override
    public void onInitializeClient() {
        DonutGuiConfig cfg = DonutGuiConfig.get();
        LOGGER.info("DonutGUI ready, matching containers titled {}", cfg.matchKeywords);
    }
}
