/*
 * Callback that takes a clicked entry's optional dialog action; an absent action is passed
 * through, not filtered out, so implementations must handle it.
 */
package com.example.donutgui.client.dialog;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11521;

/** Runs a clicked entry's dialog action. */
@Environment(EnvType.CLIENT)
@FunctionalInterface
public interface DialogActionRunner {
	void run(Optional<class_11521> action);
}
