/*
 * Turns a dialog click event into a network call. Run-command, custom and show-dialog events each
 * go to their own method on the network access.
 */
package com.example.donutgui.client.dialog;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11513;
import net.minecraft.class_2558;

@Environment(EnvType.CLIENT)
public final class DialogActions {
	private DialogActions() {
	}

	/** Sends a dialog's click event through the dialog network access; an empty event does nothing. */
	public static void fire(class_11513 network, Optional<class_2558> event) {
		// An event of any other kind matches none of the branches below and sends nothing.
		event.ifPresent(e -> {
			if (e instanceof class_2558.class_10609 run) {
				network.method_72002(run.comp_3506(), null);
			} else if (e instanceof class_2558.class_11506 custom) {
				network.method_72001(custom.comp_4378(), custom.comp_4379());
			} else if (e instanceof class_2558.class_11507 show) {
				network.method_72003(show.comp_4380(), null);
			}
		});
	}
}
