/*
 * Reads fabric.mod.json from the test classpath and checks three things: the access widener file
 * it names exists, each class listed under client in the first mixin config loads, and the first
 * client entrypoint can be built with its no-argument constructor and initialised.
 */
package com.example.donutgui;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import org.junit.jupiter.api.Test;

class ModStartTest {
	/**
	 * Parses a classpath resource as a JSON object; a missing resource makes the reader fail and
	 * the test with it.
	 */
	private static JsonObject resource(String name) {
		return JsonParser.parseReader(new InputStreamReader(
			ModStartTest.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	@Test
	void entrypointAndMixinsExistAndTheEntrypointRuns() throws Exception {
		JsonObject mod = resource("fabric.mod.json");
		assertNotNull(ModStartTest.class.getResource("/" + mod.get("accessWidener").getAsString()));
		JsonObject mixins = resource(mod.getAsJsonArray("mixins").get(0).getAsString());
		for (var name : mixins.getAsJsonArray("client")) {
			// Class.forName throws for a class that cannot be found, which is the whole check for
			// each mixin.
			Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
		}
		// Running the entrypoint also loads the config, since onInitializeClient calls
		// DonutGuiConfig.get().
		String entry = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
		((ClientModInitializer) Class.forName(entry).getConstructor().newInstance()).onInitializeClient();
		assertNotNull(DonutGuiMod.LOGGER);
	}
}
