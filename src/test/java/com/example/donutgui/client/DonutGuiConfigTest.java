/*
 * Writes donutgui.json into the loader's config directory, drops the cached config by reflection,
 * and checks what DonutGuiConfig.get() reads back. After each test the file and the cache are
 * removed, so the next test starts without a file. The cases cover malformed or empty files giving
 * defaults, an empty keyword list being refilled, and values written by save() surviving a reload.
 */
package com.example.donutgui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DonutGuiConfigTest {
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("donutgui.json");

	/** A fresh run: the cached config is dropped, so the next get() reads the file. */
	static void forget() throws Exception {
		// Depends on the private static field being named instance; renaming it breaks every test
		// here.
		Field instance = DonutGuiConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * The file is written before the cache is cleared, so the following get() reads this JSON.
	 */
	private static DonutGuiConfig load(String json) throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, json);
		forget();
		return DonutGuiConfig.get();
	}

	@AfterEach
	void cleanUp() throws Exception {
		Files.deleteIfExists(FILE);
		forget();
	}

	@Test
	void malformedOrEmptyFileGivesDefaults() throws Exception {
		assertEquals(List.of("auction", "order", "shop"), load("{ not json").matchKeywords);
		assertTrue(load("").compact);
	}

	@Test
	void emptyKeywordsGetTheDefaultsAndBothFlagsComeBackOn() throws Exception {
		// compact stays false while enabled and chestSkinDialogs come back true, so only those two
		// flags are forced on.
		DonutGuiConfig cfg = load("{\"enabled\": false, \"chestSkinDialogs\": false, \"compact\": false, \"matchKeywords\": []}");
		assertEquals(List.of("auction", "order", "shop"), cfg.matchKeywords);
		assertTrue(cfg.enabled && cfg.chestSkinDialogs);
		assertFalse(cfg.compact);
	}

	@Test
	void whatSaveWroteIsReadBackInANewRun() throws Exception {
		DonutGuiConfig cfg = load("{}");
		cfg.hideFiller = false;
		cfg.matchKeywords = List.of("market");
		cfg.save();
		// Without clearing the cache, get() would return the edited object instead of reading the
		// saved file.
		forget();
		DonutGuiConfig again = DonutGuiConfig.get();
		assertFalse(again.hideFiller);
		assertEquals(List.of("market"), again.matchKeywords);
	}
}
