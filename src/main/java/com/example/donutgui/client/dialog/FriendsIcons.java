/*
 * Picks an item icon for a friends-dialog button by keyword, falling back to the general
 * DialogIcons mapping for anything unmatched.
 */
package com.example.donutgui.client.dialog;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
public final class FriendsIcons {
	private FriendsIcons() {
	}

	/** Maps a friends-dialog button label to a representative item. */
	public static class_1799 forLabel(String label) {
		String l = DialogIcons.withoutState(label);
		// Order matters here. "unfollow" contains "follow", so it is tested first, and plain
		// "follow" must match the whole stripped label. The fallback receives the original label,
		// not the stripped one.
		if (l.contains("unfollow")) return new class_1799(class_1802.field_8868);
		if (l.contains("follow back") || l.equals("follow")) return new class_1799(class_1802.field_8719);
		if (l.contains("activity")) return new class_1799(class_1802.field_8557);
		if (l.contains("transaction")) return new class_1799(class_1802.field_8695);
		if (l.contains("message")) return new class_1799(class_1802.field_8674);
		if (l.contains("auto accept")) return new class_1799(class_1802.field_8449);
		if (l.contains("teleport")) return new class_1799(class_1802.field_8634);
		if (l.contains("pay")) return new class_1799(class_1802.field_8687);
		return DialogIcons.forLabel(label);
	}
}
