package com.example.donutgui.client.dialog;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

/** Label-based icons: items named by the label, player heads, paper otherwise. */
@Environment(EnvType.CLIENT)
public final class DialogIcons {
	private DialogIcons() {
	}

	/** Drops formatting codes and the symbols around a label; a trailing colon and inner ": " stay. */
	public static String cleanLabel(String label) {
		if (label == null) return "";
		return label.replaceAll("§.", "")
			.replaceAll("^[^\\p{L}\\p{N}_]+", "")
			.replaceAll("[^\\p{L}\\p{N}_:]+$", "")
			.trim();
	}

	/** A toggle label without its state: lower case, text after the last colon dropped ("Follow: On" -> "follow"). */
	static String withoutState(String label) {
		String l = label == null ? "" : label.toLowerCase(Locale.ROOT);
		int colon = l.lastIndexOf(':');
		// A colon at index 0 is kept.
		return (colon > 0 ? l.substring(0, colon) : l).trim();
	}

	/** The player a label names: one 3-16 character name token with a digit, '_' or an inner capital. */
	public static String playerName(String text) {
		String s = cleanLabel(text);
		if (!s.matches("\\w{3,16}")) return null;
		return s.matches(".*[0-9_].*|.*[a-z][A-Z].*") ? s : null;
	}

	public static class_1799 playerHead(String name) {
		class_1799 head = new class_1799(class_1802.field_8575);
		head.method_57379(class_9334.field_49617, class_9296.method_74889(name));
		head.method_57379(class_9334.field_49631, class_2561.method_43470(name));
		return head;
	}

	/** The item whose id the label spells ("Diamond Sword" -> diamond_sword), or null. */
	public static class_1799 resolveItem(String label) {
		String path = cleanLabel(label).toLowerCase(Locale.ROOT).replace(' ', '_');
		class_2960 id = class_2960.method_43902("minecraft", path);
		if (id == null) return null;
		class_1792 item = class_7923.field_41178.method_63535(id);
		return item == class_1802.field_8162 ? null : new class_1799(item);
	}

	public static class_1799 forLabel(String label) {
		class_1799 item = resolveItem(label);
		if (item != null) return item;
		String player = playerName(label);
		return player != null ? playerHead(player) : new class_1799(class_1802.field_8407);
	}
}
