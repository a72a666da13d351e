/*
 * Maps main-menu button labels to item icons by case-insensitive prefix. The first matching prefix
 * wins, and labels that match none get one default item.
 */
package com.example.donutgui.client.dialog;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
public final class MainMenuIcons {
	private MainMenuIcons() {
	}

	/** Maps a row button label to a representative item for the screen grid. */
	public static class_1799 forLabel(String label) {
		// A null label becomes empty, which matches no prefix and gets the default item.
		// Locale.ROOT keeps lowercasing independent of the user's locale, so "Settings" becomes
		// "settings" and hits the "setting" prefix.
		String l = label == null ? "" : label.toLowerCase(Locale.ROOT);
		if (l.startsWith("home")) return new class_1799(class_1802.field_8258);
		if (l.startsWith("rtp") || l.startsWith("random")) return new class_1799(class_1802.field_8233);
		if (l.startsWith("auction")) return new class_1799(class_1802.field_8494);
		if (l.startsWith("quick buy") || l.startsWith("quickbuy")) return new class_1799(class_1802.field_8388);
		if (l.startsWith("friend")) return new class_1799(class_1802.field_8575);
		if (l.startsWith("order")) return new class_1799(class_1802.field_8674);
		if (l.startsWith("shard")) return new class_1799(class_1802.field_27063);
		if (l.startsWith("sell")) return new class_1799(class_1802.field_8687);
		if (l.startsWith("pay")) return new class_1799(class_1802.field_8695);
		if (l.startsWith("teleport")) return new class_1799(class_1802.field_8634);
		// "stat" also catches any longer word starting with it, such as "statistics".
		if (l.startsWith("stat")) return new class_1799(class_1802.field_8529);
		if (l.startsWith("leaderboard")) return new class_1799(class_1802.field_8137);
		if (l.startsWith("setting")) return new class_1799(class_1802.field_8857);
		return new class_1799(class_1802.field_8407);
	}
}
