/*
 * Routes the server's multi-action dialogs to one of three mod screens, chosen by keywords in the
 * cleaned, lower-cased title: settings go to SettingsMenu, stats to DonutStatsScreen, and
 * everything else to DonutChestScreen with a per-menu icon function. Every click ends in the same
 * runner, which resolves the entry's action and passes the resulting click event to
 * DialogActions.fire over the network access the dialog arrived with. A false return leaves the
 * dialog to vanilla.
 */
package com.example.donutgui.client.dialog;

import com.example.donutgui.client.DonutGuiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11417;
import net.minecraft.class_11419;
import net.minecraft.class_11424;
import net.minecraft.class_11426;
import net.minecraft.class_11444;
import net.minecraft.class_11513;
import net.minecraft.class_11519;
import net.minecraft.class_11521;
import net.minecraft.class_1799;
import net.minecraft.class_310;

/** Takes the server's multi-action dialogs and shows them as the mod's chest-like screens. */
@Environment(EnvType.CLIENT)
public final class DonutDialogs {
	private DonutDialogs() {
	}

	/** Called by the dialog mixin; true when the mod shows the dialog, false leaves it to vanilla. */
	public static boolean show(class_11419 dialog, class_11513 network) {
		// Any dialog that is not the multi-action type, or any dialog while the config flag is
		// off, is refused here before anything is built.
		if (!DonutGuiConfig.get().chestSkinDialogs || !(dialog instanceof class_11426 multiDialog)) return false;
		class_11417 common = multiDialog.comp_4305();
		String title = DialogIcons.cleanLabel(common.comp_4301().getString());
		String lower = title.toLowerCase(Locale.ROOT);
		// Checked first, so a title containing both "settings" and "stats" or "menu" goes to
		// SettingsMenu.
		if (lower.contains("settings")) {
			SettingsMenu.onSettings(multiDialog, network);
			return true;
		}

		class_310 client = class_310.method_1551();
		// The action is resolved with an empty map of input values, so no input is substituted on
		// ordinary clicks; only the search spec supplies values. An empty action sends nothing.
		DialogActionRunner runner = action -> action.ifPresent(a -> DialogActions.fire(network, a.method_72068(Map.of())));
		// Non-clickable entries, such as body text, become stats; clickable ones become buttons in
		// model order.
		if (lower.contains("stats")) {
			// Body entries are the stats; clickable entries and back are the buttons.
			DialogChestModel model = DialogChestModel.build(multiDialog);
			List<DonutStatsScreen.Stat> stats = new ArrayList<>();
			List<DonutStatsScreen.Button> buttons = new ArrayList<>();
			for (DialogChestEntry e : model.items()) {
				if (e.clickable()) buttons.add(button(e, runner));
				else stats.add(new DonutStatsScreen.Stat(e.icon(), e.tooltip()));
			}
			// The back control is appended after the clickable items, so it is always the last
			// button.
			if (model.back() != null) buttons.add(button(model.back(), runner));
			// "Steve_99's Stats" -> Steve_99
			String player = title.split(" ")[0].replaceAll("'s$", "");
			// The player name is the first word of the title, with a trailing 's removed when
			// present. A title like "Stats" passes that word through unchanged.
			client.method_1507(new DonutStatsScreen(player, stats, buttons));
			return true;
		}

		// "menu" is tested before "friend", so "Friends Menu" gets MainMenuIcons. Titles with
		// neither fall back to DialogIcons: item id first, then player head, then paper.
		Function<String, class_1799> icons = lower.contains("menu") ? MainMenuIcons::forLabel
			: lower.contains("friend") ? FriendsIcons::forLabel : DialogIcons::forLabel;
		DialogChestModel model = DialogChestModel.build(multiDialog, icons);
		// Closing runs the exit button's action, when the dialog has one, and then sets no screen.
		Runnable onClose = () -> {
			runner.run(multiDialog.comp_4395().flatMap(class_11519::comp_4391));
			client.method_1507(null);
		};
		// The search spec may be null, in which case there is no sign.
		client.method_1507(new DonutChestScreen(model, runner, onClose, searchSpec(common, model, network)));
		return true;
	}

	/**
	 * Wraps a chest entry as a stats-screen button whose click runs the entry's action through the
	 * shared runner.
	 */
	private static DonutStatsScreen.Button button(DialogChestEntry e, DialogActionRunner runner) {
		return new DonutStatsScreen.Button(e.icon(), e.tooltip(), () -> runner.run(e.action()));
	}

	/** A sign search when the dialog has a text input and a search control: the typed text fills the input. */
	private static DialogSearchSpec searchSpec(class_11417 common, DialogChestModel model, class_11513 network) {
		// Without a search control in the model there is no sign, even if the dialog has a text
		// input.
		DialogChestEntry search = model.search();
		if (search == null) return null;
		// Only the first input whose control is a text input is used. Other input kinds are
		// skipped, and a dialog with no text input gets null.
		for (class_11424 input : common.comp_4394()) {
			if (input.comp_4313() instanceof class_11444 text) {
				// The sign starts with the input's initial text and shows the input's label. The
				// submit label is the search entry's first tooltip line, and the cancel label is
				// fixed. On submit the action is resolved with the input's key mapped to the typed
				// text, so key query with "dia" turns "ah search $(query)" into "ah search dia".
				return new DialogSearchSpec(text.comp_4354(), text.comp_4352().getString(),
					search.tooltip().get(0).getString(), "Cancel",
					typed -> search.action().ifPresent(a -> DialogActions.fire(network,
						a.method_72068(Map.of(input.comp_4312(), class_11521.class_11522.method_72070(typed))))));
			}
		}
		return null;
	}
}
