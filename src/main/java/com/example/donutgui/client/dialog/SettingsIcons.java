package com.example.donutgui.client.dialog;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
public final class SettingsIcons {
	private SettingsIcons() {
	}

	/** Maps a settings option label to a representative item. */
	public static class_1799 forLabel(String label) {
		// Text after the last colon is the state, e.g. "Chat: On" becomes "chat".
		String l = DialogIcons.withoutState(label);
		if (l.contains("chat") || l.contains("message")) return new class_1799(class_1802.field_8674);
		if (l.contains("death")) return new class_1799(class_1802.field_8398);
		if (l.contains("sound")) return new class_1799(class_1802.field_8131);
		if (l.contains("teleport") || l.contains("tpa")) return new class_1799(class_1802.field_8634);
		if (l.contains("pay")) return new class_1799(class_1802.field_8687);
		if (l.contains("scoreboard")) return new class_1799(class_1802.field_8204);
		if (l.contains("friend")) return new class_1799(class_1802.field_8575);
		return DialogIcons.forLabel(label);
	}
}
