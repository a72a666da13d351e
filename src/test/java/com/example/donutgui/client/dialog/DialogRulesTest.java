/*
 * Unit checks for the rules the dialog screens share: label cleaning, player-name detection, icon
 * lookup order, glass-pane filler, and the mapping from click event to network call. The network
 * in the last test comes from a handler whose sent list records each call as text.
 */
package com.example.donutgui.client.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.donutgui.client.Filler;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2558;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_8673;
import org.junit.jupiter.api.Test;

class DialogRulesTest {
	@Test
	void cleanLabelDropsCodesAndSymbolsButKeepsColons() {
		// The colour code, the leading » and the trailing symbol go, while the inner ": " stays.
		assertEquals("Chat: On", DialogIcons.cleanLabel("§a» Chat: On ✔"));
		// The trailing colon survives because the end trim allows ':'; the surrounding spaces go.
		assertEquals("Chat:", DialogIcons.cleanLabel(" Chat: "));
		assertEquals("", DialogIcons.cleanLabel(null));
	}

	@Test
	void playerNameNeedsOneNameLikeToken() {
		assertEquals("Steve_99", DialogIcons.playerName("§e Steve_99"));
		assertEquals("FilterKing", DialogIcons.playerName("FilterKing"));
		// Each breaks one rule: Filter and Home lack a digit, '_' or inner capital; RTP is all
		// capitals; "Add player" has a space; A1 is under 3 characters; ThisNameIsWayTooLong1 has
		// 21.
		for (String label : List.of("Filter", "Home", "RTP", "Add player", "A1", "ThisNameIsWayTooLong1")) {
			assertNull(DialogIcons.playerName(label), label);
		}
	}

	@Test
	void iconsComeFromTheItemRegistryThenPlayerNamesThenPaper() {
		assertEquals("gold_ingot", DialogIcons.resolveItem("Gold Ingot").toString());
		assertNull(DialogIcons.resolveItem("Warps"));
		// The colon kept by cleanLabel gives the path "chat:_on", which resolves to no item.
		assertNull(DialogIcons.resolveItem("Chat: On"));
		assertEquals("player_head \"Steve_99\"", DialogIcons.forLabel("Steve_99").toString());
		assertEquals("paper", DialogIcons.forLabel("Warps").toString());
		// "chat" is found in "chat mentions" before the generic lookup runs.
		assertEquals("writable_book", SettingsIcons.forLabel("Chat Mentions: On").toString());
		// No keyword matches, so the label falls through to DialogIcons, where "diamond" is an
		// item id.
		assertEquals("diamond", SettingsIcons.forLabel("Diamond").toString());
	}

	@Test
	void fillerIsAnyGlassPane() {
		assertTrue(Filler.isDecoration(new class_1799(class_1802.field_8141)));
		assertTrue(Filler.isDecoration(new class_1799(class_1802.field_8157)));
		assertFalse(Filler.isDecoration(new class_1799(class_1802.field_8477)));
	}

	@Test
	void eachClickEventReachesItsNetworkCall() {
		class_8673 handler = new class_8673();
		var network = handler.method_72017();
		DialogActions.fire(network, Optional.of(new class_2558.class_10609("spawn")));
		DialogActions.fire(network, Optional.of(new class_2558.class_11506(class_2960.method_60655("shop", "buy"), Optional.empty())));
		DialogActions.fire(network, Optional.of(new class_2558.class_11507(class_6880.method_40223(DonutDialogsTest.dialog("Warps", List.of(), List.of(), Optional.empty())))));
		DialogActions.fire(network, Optional.empty());
		// The empty event adds nothing, so exactly three calls are recorded, in order.
		assertEquals(List.of("command: spawn", "custom: shop:buy", "show dialog: Warps"), handler.sent);
	}
}
