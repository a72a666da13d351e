/*
 * Fills a six-row chest handler, wraps a chest screen with the given title, sets and renders it,
 * then reads each slot's x,y. In a matching chest with compact on, filler panes move to -10000 and
 * the remaining items pack upward, with arrows sent to the bottom corners. With compact off, rows
 * keep their places but filler is still hidden. With enabled off nothing moves. Title matching
 * ignores case, as "AUCTION House" shows.
 */
package com.example.donutgui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_476;
import net.minecraft.class_9334;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The chest relayout, through the wrap that the setScreen mixin calls. */
class WrapperScreenTest {
	/**
	 * Six rows give chest slots 0 to 53, with the bottom row being 45 to 53.
	 */
	private final class_1707 handler = new class_1707(6);

	/**
	 * A null name leaves the stack unnamed, so an arrow is then placed by its column rather than
	 * by its label.
	 */
	private void put(int slot, class_1792 item, String name) {
		class_1799 stack = new class_1799(item);
		if (name != null) stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
		handler.field_7761.get(slot).method_7673(stack);
	}

	/** Opens a chest with the given title as setScreen would, renders a frame and returns the screen. */
	private class_437 open(String title) {
		class_437 screen = WrapperScreen.wrap(new class_476(handler, new class_1661(), class_2561.method_43470(title)));
		class_310.method_1551().method_1507(screen);
		screen.method_25394(new class_332(), 0, 0, 0);
		return screen;
	}

	private String pos(int slot) {
		// Returns "x,y", so "-10000,-10000" marks a hidden slot.
		return handler.field_7761.get(slot).field_7873 + "," + handler.field_7761.get(slot).field_7872;
	}

	@AfterEach
	void restore() {
		// The config is a shared singleton, and these tests change enabled and compact, so both
		// are set back to true after each test.
		DonutGuiConfig.get().enabled = true;
		DonutGuiConfig.get().compact = true;
	}

	@Test
	void matchingChestIsPackedWithArrowsInTheCorners() {
		// Row 0 is all filler panes, and slot 10 stays empty.
		for (int i = 0; i < 9; i++) put(i, class_1802.field_8157, null);
		put(9, class_1802.field_8477, null);
		put(11, class_1802.field_8687, null);
		put(47, class_1802.field_8107, "Next Page");
		put(51, class_1802.field_8107, "Previous Page");
		put(53, class_1802.field_8077, null);

		assertSame(handler, ((WrapperScreen) open("AUCTION House (Page 1)")).method_17577());
		assertEquals("-10000,-10000", pos(0));
		assertEquals("-10000,-10000", pos(10));
		// With row 0 hidden, slot 9 moves up to 8,18 and slot 11 to the next column at 26,18,
		// closing the gap left by empty slot 10.
		assertEquals("8,18 26,18", pos(9) + " " + pos(11));
		// "Next Page" goes to the right corner at 152,108 and "Previous Page" to the left at
		// 8,108, although their slots are in the opposite order; slot 53 lands at 80,108.
		assertEquals("152,108 8,108 80,108", pos(47) + " " + pos(51) + " " + pos(53));

		// A title without a keyword gets the chest screen back unwrapped.
		assertEquals(class_476.class, open("Crafting").getClass());

		DonutGuiConfig.get().compact = false;
		open("Auction House");
		// Compact off: slot 9 keeps its row-1 place at 8,36, but the row-0 filler is still hidden.
		assertEquals("-10000,-10000 8,36 152,108", pos(0) + " " + pos(9) + " " + pos(53));

		DonutGuiConfig.get().enabled = false;
		open("Auction House");
		// Disabled: every slot keeps the vanilla grid of 18 pixels per step from 8,18.
		assertEquals("8,18 8,36 26,36", pos(0) + " " + pos(9) + " " + pos(10));
	}

	@Test
	void unnamedArrowsGoByColumnAndMiddleItemsStopAtColumnSeven() {
		put(45, class_1802.field_8107, null);
		for (int i = 46; i < 54; i++) put(i, class_1802.field_8077, null);
		open("Shop");
		// The unnamed arrow in column 0 goes to the left corner. The eight other items fill from
		// 26,108 and stop at column 7 (134,108), so slots 52 and 53 share that spot.
		assertEquals("8,108 26,108 134,108 134,108", pos(45) + " " + pos(46) + " " + pos(52) + " " + pos(53));

		put(45, class_1802.field_8077, null);
		put(52, class_1802.field_8107, null);
		open("Shop");
		// An unnamed arrow in column 7 goes to the right corner at 152,108.
		assertEquals("152,108", pos(52));
	}
}
