package com.example.donutgui.client.dialog;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11521;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/** One cell of a chest-skinned dialog: icon, tooltip lines and the dialog action it runs. */
@Environment(EnvType.CLIENT)
public record DialogChestEntry(class_1799 icon, List<class_2561> tooltip, Optional<class_11521> action) {
	public boolean clickable() {
		return action.isPresent();
	}
}
