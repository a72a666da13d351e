/*
 * Builds dialogs the way a server sends them, passes them through DonutDialogs.show, then reads
 * the client's current screen to check drawn items, clicks, key input and the commands sent. The
 * render context records every draw, and cells() maps drawn item positions back to slot indices.
 * Each show replaces the previous screen, while the handler's sent list collects commands across
 * all the steps of a test.
 */
package com.example.donutgui.client.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.class_11416;
import net.minecraft.class_11417;
import net.minecraft.class_11424;
import net.minecraft.class_11426;
import net.minecraft.class_11432;
import net.minecraft.class_11435;
import net.minecraft.class_11444;
import net.minecraft.class_11447;
import net.minecraft.class_11451;
import net.minecraft.class_11513;
import net.minecraft.class_11519;
import net.minecraft.class_11520;
import net.minecraft.class_11525;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_8673;
import org.junit.jupiter.api.Test;

/** Each dialog job from DonutDialogs.show, as the dialog mixin calls it, on dialogs built as a server sends them. */
class DonutDialogsTest {
	/**
	 * A fresh handler per test, so sent starts empty.
	 */
	private final class_8673 handler = new class_8673();
	private final class_11513 network = handler.method_72017();

	/**
	 * Shared with DialogRulesTest. Every dialog built here gets the same fixed common fields; only
	 * the title, body, inputs, exit and buttons vary.
	 */
	static class_11426 dialog(String title, List<class_11432> body, List<class_11424> inputs, Optional<class_11519> exit, class_11519... buttons) {
		return new class_11426(new class_11417(class_2561.method_43470(title), Optional.empty(), true, false,
			class_11520.field_60962, body, inputs), List.of(buttons), exit, 2);
	}

	private static class_11426 dialog(String title, class_11519... buttons) {
		return dialog(title, List.of(), List.of(), Optional.empty(), buttons);
	}

	/**
	 * Each button runs a command, which the handler records as "command: " followed by the
	 * command.
	 */
	private static class_11519 button(String label, String command) {
		return new class_11519(new class_11416(class_2561.method_43470(label), Optional.empty(), 150),
			Optional.of(new class_11525(new class_2558.class_10609(command))));
	}

	private static class_11435 text(String text) {
		return new class_11435(class_2561.method_43470(text), 200);
	}

	private static class_437 screen() {
		return class_310.method_1551().field_1755;
	}

	// Chest-like screens sit at (72, 54) in the 320x240 window; slot i is at slotX, slotY.
	private static int slotX(int i) {
		// Slot 21 is column 3, so x is 80 + 3 * 18 = 134.
		return 80 + (i % 9) * 18;
	}

	private static int slotY(int i) {
		// Slot 21 is row 2, so y is 72 + 2 * 18 = 108.
		return 72 + (i / 9) * 18;
	}

	private static class_332 render(int hoveredSlot) {
		class_332 ctx = new class_332();
		screen().method_25394(ctx, slotX(hoveredSlot), slotY(hoveredSlot), 0);
		return ctx;
	}

	/** Slot index -> the item drawn there. */
	private static Map<Integer, String> cells() {
		Map<Integer, String> cells = new TreeMap<>();
		// Hovered slot -1 puts the mouse at (62, 72), left of slot 0.
		for (class_332.Drawn d : render(-1).drawn) {
			// Inverse of slotX and slotY: an item drawn at (134, 108) gives 3 + 2 * 9 = 21.
			if (d.kind().equals("item")) cells.put((d.x() - 80) / 18 + (d.y() - 72) / 18 * 9, d.what().toString());
		}
		return cells;
	}

	private static void click(int slot) {
		// One pixel in from the slot's corner so the click lands inside the slot, with button 0.
		screen().method_25402(new class_11909(slotX(slot) + 1, slotY(slot) + 1, 0), false);
	}

	@Test
	void menuDialogIsDrawnAsAChestAndRunsItsActions() {
		class_11426 shop = dialog("Shop", List.of(text("Welcome")), List.of(), Optional.of(button("Leave", "leave")),
			button("Gold Ingot", "buy gold"), button("Steve_99", "tp Steve_99"), button("Filter", "filter"),
			button("Search", "search"), button("Back", "back"));
		// A dialog object that is not the multi-action type is refused.
		assertFalse(DonutDialogs.show(shop::comp_4305, network));
		assertTrue(DonutDialogs.show(shop, network));
		// Bottom-row controls are at 48 (barrier), 49 (hopper) and 50 (oak sign); the exit button
		// "Leave" gets no cell.
		assertEquals(Map.of(20, "paper", 21, "gold_ingot", 22, "player_head \"Steve_99\"", 23, "paper",
			48, "barrier", 49, "hopper", 50, "oak_sign"), cells());
		// Hovering slot 21 draws a tooltip with the button's label.
		assertTrue(render(21).drawn.toString().contains("tooltip [Gold Ingot]"));
		click(21);
		click(48);
		click(50);
		screen().method_25419();
		// With no text input there is no sign, so clicking the search control sends its command
		// directly. The exit action runs on close, last, and leaves no screen.
		assertEquals(List.of("command: buy gold", "command: back", "command: search", "command: leave"), handler.sent);
		assertNull(screen());
	}

	@Test
	void moreThanAPageOfItemsPaginates() {
		// 46 items is one more than the 45 that fit on a page beside the next-page arrow at slot
		// 53.
		class_11519[] buttons = new class_11519[46];
		for (int i = 0; i < buttons.length; i++) buttons[i] = button("Item " + i, "pick " + i);
		DonutDialogs.show(dialog("Shop", buttons), network);
		Map<Integer, String> first = cells();
		assertEquals(46, first.size());
		assertEquals("arrow", first.get(53));
		click(53);
		// Page two holds the one remaining item at slot 0 and a back arrow at 45.
		assertEquals(Map.of(0, "paper", 45, "arrow"), cells());
		click(0);
		assertEquals(List.of("command: pick 45"), handler.sent);
		// Exactly 45 items fit one page, so no arrow is drawn.
		DonutDialogs.show(dialog("Shop", List.of(buttons).subList(0, 45).toArray(class_11519[]::new)), network);
		assertEquals(45, cells().size());
	}

	@Test
	void iconsFollowTheMenu() {
		DonutDialogs.show(dialog("Main Menu", button("Home", "home"), button("Friends", "friends"), button("Chat: On", "chat")), network);
		// Main Menu icons: Home gives a white bed, Friends a player head, and "Chat: On" paper
		// drawn with a glint.
		assertEquals(Map.of(21, "white_bed", 22, "player_head", 23, "paper (glint)"), cells());
		DonutDialogs.show(dialog("Friends", button("Unfollow", "unfollow"), button("Pay", "pay")), network);
		// Friends icons: Unfollow gives shears, and Pay gives an emerald.
		assertEquals(Map.of(21, "shears", 22, "emerald"), cells());
	}

	@Test
	void searchOpensASignAndSubmitsTheTypedText() {
		class_11519 search = new class_11519(new class_11416(class_2561.method_43470("Search"), Optional.empty(), 150),
			Optional.of(new class_11447(new class_11451("ah search $(query)"))));
		// The input's key query matches the $(query) placeholder in the search action, which is
		// how the typed text reaches the command.
		class_11424 input = new class_11424("query", new class_11444(200, class_2561.method_43470("Item name"), true, "", 32, Optional.empty()));
		DonutDialogs.show(dialog("Auction House", List.of(), List.of(input), Optional.empty(), button("Diamond", "buy"), search), network);
		class_437 chest = screen();
		// Slot 49 is the search control here; because the dialog has a text input, clicking it
		// opens the sign instead of sending.
		click(49);
		class_437 sign = assertInstanceOf(DonutSignEditScreen.class, screen());
		"diax".chars().forEach(c -> sign.method_25400(new class_11905(c, 0)));
		// Backspace drops the x, leaving "dia".
		sign.method_25404(new class_11908(259, 0, 0));
		// Key 257 submits, sending the filled-in command.
		sign.method_25404(new class_11908(257, 0, 0));
		assertEquals(List.of("command: ah search dia"), handler.sent);
		// The cancel area is the right half below the sign (112..208 x 96..144).
		sign.method_25402(new class_11909(170, 150, 0), false);
		// Cancel brings back the same chest screen object.
		assertSame(chest, screen());
	}

	@Test
	void settingsCategoriesAreCollectedIntoOneGrid() {
		class_11519 chat = button("Chat", "settings chat");
		class_11519 sounds = button("Sounds", "settings sounds");
		class_11519 board = button("Scoreboard", "settings scoreboard");
		class_11519 back = button("Back", "menu");
		// Showing the category list makes SettingsMenu request each category in turn, which sends
		// the three category commands. The next three shows are the server's answers, and each
		// adds its options.
		DonutDialogs.show(dialog("Settings", chat, sounds, board, back), network);
		DonutDialogs.show(dialog("Settings", chat, button("Chat Mentions: On", "mentions"), sounds, board, back), network);
		DonutDialogs.show(dialog("Settings", chat, sounds, button("Sound Effects: Off", "effects"), board, back), network);
		DonutDialogs.show(dialog("Settings", chat, sounds, board, button("Show Money: On", "money"), button("Show Kills: Off", "kills"), back), network);
		assertEquals(List.of("command: settings chat", "command: settings sounds", "command: settings scoreboard"), handler.sent);
		// Chat's option lands at 0, Sounds' at 9, and Scoreboard's two at 8 and 17, with icons
		// chosen by label.
		assertEquals(Map.of(0, "writable_book", 9, "lime_dye", 8, "paper", 17, "paper"), cells());

		// An option click runs it; the server's refreshed dialog replaces that category.
		click(0);
		// Clicking an option sends only its own command; no category is requested again.
		assertEquals("command: mentions", handler.sent.get(3));
		DonutDialogs.show(dialog("Settings", chat, button("Chat Mentions: Off", "mentions"), sounds, board, back), network);
		// The refreshed dialog updates that category in place, and its tooltip splits the label at
		// the colon into name and state.
		assertTrue(render(0).drawn.toString().contains("tooltip [Chat Mentions, Off]"));
		assertEquals(4, handler.sent.size());

		// Closing resets the menu, so the next settings dialog collects afresh.
		screen().method_25419();
		DonutDialogs.show(dialog("Settings", chat, sounds, board, back), network);
		// After the close, the category list starts a fresh round of category requests.
		assertEquals("command: settings chat", handler.sent.get(4));
	}

	@Test
	void statsDialogShowsHeadStatsAndButtons() {
		DonutDialogs.show(dialog("Steve_99's Stats", List.of(text("Kills: 5"), text("Deaths: 2")), List.of(), Optional.empty(),
			button("Pay", "pay Steve_99"), button("Back", "menu")), network);
		// The head for the player named in the title is at 13, the two body lines are stats at 21
		// and 22, Pay is at 48 and Back at 49.
		assertEquals(Map.of(13, "player_head \"Steve_99\"", 21, "paper", 22, "paper", 48, "paper", 49, "barrier"), cells());
		click(48);
		assertEquals(List.of("command: pay Steve_99"), handler.sent);
	}

	@Test
	void buttonsAreSortedIntoControlsAndTheTitleIsCut() {
		// "Shop  Page 2" is cut to "Shop". "Sort Filter" becomes the filter control, "+ Add" the
		// add control without its symbol, and "Close" the back control. "FilterKing", "Add item"
		// and "Back to menu" stay items.
		DialogChestModel model = DialogChestModel.build(dialog("Shop  Page 2", button("FilterKing", "a"), button("Add item", "b"),
			button("+ Add", "c"), button("Back to menu", "d"), button("Sort Filter", "e"), button("Close", "f")));
		assertEquals("Shop", model.baseTitle().getString());
		assertEquals(List.of("FilterKing", "Add item", "Back to menu"), model.items().stream().map(e -> e.tooltip().get(0).getString()).toList());
		assertEquals(List.of("Sort Filter", "Add", "Close"), List.of(model.filter(), model.add(), model.back()).stream()
			.map(e -> e.tooltip().get(0).getString()).toList());
		assertTrue(model.hasListItems());
		// A blank title falls back to "Menu".
		assertEquals("Menu", DialogChestModel.build(dialog("  ")).baseTitle().getString());
	}
}
