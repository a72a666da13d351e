/*
 * Gathers every settings category from server dialogs into one combined DonutSettingsScreen. The
 * first dialog of a session supplies category names and expand actions. The menu then fires each
 * uncached category's expand action in turn, and each later dialog passed to onSettings caches the
 * options of its expanded category in shared static state before the screen is reopened. cancel,
 * called when the screen closes, ends the session.
 */
package com.example.donutgui.client.dialog;

import com.example.donutgui.DonutGuiMod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11414;
import net.minecraft.class_11426;
import net.minecraft.class_11513;
import net.minecraft.class_11519;
import net.minecraft.class_11521;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class SettingsMenu {

	@Environment(EnvType.CLIENT)
	public record Opt(class_1799 icon, List<class_2561> tooltip, Runnable onClick) {
	}

	@Environment(EnvType.CLIENT)
	public record Section(String name, List<Opt> opts) {
	}

	// category label -> its toggle buttons, filled as each category is expanded
	private static final LinkedHashMap<String, List<Opt>> sections = new LinkedHashMap<>();
	/**
	 * Parallel lists taken from the session's first dialog; index points into both.
	 */
	private static List<String> catNames = new ArrayList<>();
	private static List<class_11521> catExpand = new ArrayList<>();
	/**
	 * aggregating is true while expand actions are still being fired. open is true from the first
	 * showCombined until cancel.
	 */
	private static boolean aggregating;
	private static boolean open;
	private static int index;
	private static class_11513 network;

	private SettingsMenu() {
	}

	public static void onSettings(class_11414 dialog, class_11513 net) {
		network = net;

		List<String> names = new ArrayList<>();
		List<class_11521> expands = new ArrayList<>();
		String expandedCat = null;
		List<class_11519> expandedOpts = new ArrayList<>();
		String current = null;


		if (dialog instanceof class_11426 multiDialog) {
			// Every option line after a category header goes into one list, filed under the first
			// category that precedes an option. Category buttons without an action are ignored.
			for (class_11519 button : multiDialog.comp_4317()) {
				String label = button.comp_4390().comp_4298().getString();
				String clean = DialogIcons.cleanLabel(label);
				if (isNav(clean)) continue;

				if (isOption(clean)) {
					if (current != null) {
						if (expandedCat == null) expandedCat = current;
						expandedOpts.add(button);
					}
				} else if (button.comp_4391().isPresent()) {
					current = clean.replaceAll(":\\s*$", "").trim();
					names.add(current);
					expands.add(button.comp_4391().get());
				}
			}
		}
		DonutGuiMod.LOGGER.debug("[settings] parse: {} categories {} | expanded='{}' ({} opts) | aggregating={} open={}",
			names.size(), names, expandedCat, expandedOpts.size(), aggregating, open);

		if (aggregating) {
			// While aggregating, the names parsed from this dialog are only logged; the category
			// list from the first dialog stays in use.
			if (expandedCat != null) sections.put(expandedCat, buildOpts(expandedOpts));
			if (advanceToUncollected()) {
				showCombined();
				DialogActions.fire(network, catExpand.get(index).method_72068(Map.of()));
			} else {
				aggregating = false;
				showCombined();
			}
			return;
		}

		if (!open) {
			catNames = names;
			catExpand = expands;
			sections.clear();
			if (expandedCat != null) sections.put(expandedCat, buildOpts(expandedOpts));
			if (catExpand.isEmpty()) {
				showCombined();
				return;
			}
			aggregating = true;
			// Starting at -1 makes advanceToUncollected test category 0 first.
			index = -1;
			if (advanceToUncollected()) {
				showCombined();
				DialogActions.fire(network, catExpand.get(index).method_72068(Map.of()));
			} else {
				aggregating = false;
				showCombined();
			}
		} else {
			// Once collection has finished, a dialog only replaces the cached options of its
			// expanded category, and then the screen is reopened.
			if (expandedCat != null) sections.put(expandedCat, buildOpts(expandedOpts));
			showCombined();
		}
	}

	/** Advance to the next category that isn't cached yet. Returns false when all are collected. */
	private static boolean advanceToUncollected() {
		index++;
		// Example: names [A, B, C] with A cached moves index from -1 to 0, skips A and stops at 1.
		// With all three cached it ends at 3 and returns false.
		while (index < catExpand.size() && sections.containsKey(catNames.get(index))) {
			index++;
		}
		return index < catExpand.size();
	}

	/** A settings option button reads as a "label: state" line. */
	private static boolean isOption(String clean) {
		return clean.contains(": ");
	}

	/** Back / close navigation buttons — never real settings or categories. */
	private static boolean isNav(String clean) {
		String l = clean.toLowerCase(Locale.ROOT).trim();
		// An empty label also counts as navigation, so blank buttons are skipped.
		return l.isEmpty() || l.startsWith("back") || l.equals("close") || l.equals("exit")
			|| l.startsWith("return") || l.equals("cancel");
	}

	/** Clear pending aggregation state (called on cancel/close). */
	public static void cancel() {
		aggregating = false;
		open = false;
	}

	private static List<Opt> buildOpts(List<class_11519> buttons) {
		List<Opt> opts = new ArrayList<>();
		for (class_11519 button : buttons) {
			String label = button.comp_4390().comp_4298().getString();
			class_1799 icon = SettingsIcons.forLabel(label);
			List<class_2561> tip = tooltip(label, button.comp_4390().comp_4299().map(class_2561::getString).orElse(""));
			class_11521 action = button.comp_4391().orElse(null);
			// Buttons without an action get a null onClick, and the screen does not treat them as
			// clickable.
			Runnable click = action == null ? null : () -> DialogActions.fire(network, action.method_72068(Map.of()));
			opts.add(new Opt(icon, tip, click));
		}
		return opts;
	}

	/** "label: state" -> white toggle name, green/red/aqua state; anything else -> plain cleaned label. */
	private static List<class_2561> tooltip(String label, String hint) {
		List<class_2561> t = new ArrayList<>();
		// Splitting on the last ": " keeps earlier colons in the name, and idx > 0 sends a label
		// that starts with ": " to the plain branch. Example: "Mob Drops: Enabled" gives a white
		// "Mob Drops" and a green "Enabled".
		int idx = label.lastIndexOf(": ");
		if (idx > 0) {
			String name = label.substring(0, idx);
			String state = label.substring(idx + 2);
			String s = state.toLowerCase(Locale.ROOT);
			class_124 color = s.equals("on") || s.contains("enabled") ? class_124.field_1060
				: s.equals("off") || s.contains("disabled") ? class_124.field_1061 : class_124.field_1075;
			t.add(class_2561.method_43470(name).method_27692(class_124.field_1068));
			t.add(class_2561.method_43470(state).method_27692(color));
		} else {
			t.add(class_2561.method_43470(DialogIcons.cleanLabel(label)).method_27692(class_124.field_1068));
		}
		if (!hint.isEmpty()) t.add(class_2561.method_43470(hint).method_27692(class_124.field_1063));
		return t;
	}

	private static void showCombined() {
		List<Section> result = new ArrayList<>();
		// Sections follow catNames order, not cache insertion order. Categories with no cached or
		// no non-empty options are left out.
		for (String name : catNames) {
			List<Opt> opts = sections.get(name);
			if (opts != null && !opts.isEmpty()) result.add(new Section(name, opts));
		}
		open = true;
		class_310.method_1551().method_1507(new DonutSettingsScreen(result));
	}
}
