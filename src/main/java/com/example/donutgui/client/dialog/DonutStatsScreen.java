/*
 * Builds a 9x6 grid each frame from the player name, the stats and the buttons. The head goes in
 * the middle of row 1, up to nine stats are centered in row 2, and up to nine buttons are centered
 * in the bottom row. Only button cells carry actions: left-clicking one plays a sound and runs its
 * action, while head and stat cells just show tooltips. Drawing, hit testing and centering use the
 * same 18 pixel slot grid on a 132 pixel panel as the settings screen.
 */
package com.example.donutgui.client.dialog;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;

/**
 * Player stats as a chest GUI: the player's head, a row of stats below it, and action buttons along
 * the bottom, on the chest background.
 */
@Environment(EnvType.CLIENT)
public class DonutStatsScreen extends class_437 {

	/**
	 * Display-only entry: an icon and the tooltip shown on hover.
	 */
	@Environment(EnvType.CLIENT)
	public record Stat(class_1799 icon, List<class_2561> tooltip) {
	}

	/**
	 * A null onClick makes the cell inert, so clicks on it reach the superclass.
	 */
	@Environment(EnvType.CLIENT)
	public record Button(class_1799 icon, List<class_2561> tooltip, Runnable onClick) {
	}

	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

	private static final int COLS = 9;
	private static final int ROWS = 6;
	private static final int SLOTS = COLS * ROWS;
	private static final int BG_W = 176;
	private static final int SLOT = 18;
	private static final int BG_H = 132;

	@Environment(EnvType.CLIENT)
	private record Cell(class_1799 icon, List<class_2561> tooltip, Runnable onClick) {
	}

	private final List<Stat> stats;
	private final List<Button> buttons;
	private final class_1799 head;
	private int left;
	private int top;

	public DonutStatsScreen(String player, List<Stat> stats, List<Button> buttons) {
		super(class_2561.method_43470(player));
		// The head is built once from the player name. The same name is also the screen title, and
		// the title is the head's tooltip.
		this.head = DialogIcons.playerHead(player);
		this.stats = stats;
		this.buttons = buttons;
	}

	@Override
	protected void method_25426() {
		this.left = (this.field_22789 - BG_W) / 2;
		this.top = (this.field_22790 - BG_H) / 2;
	}

	private Cell[] layout() {
		Cell[] cells = new Cell[SLOTS];
		// Cell 13 is row 1, column 4, the middle column.
		cells[13] = new Cell(head, List.of(this.field_22785), null); // head, top-center
		int n = Math.min(stats.size(), COLS);
		// Centering: 5 stats give start = (9-5)/2 = 2 and fill cells 20 to 24. An even count leans
		// left, so 4 stats also start at column 2.
		int start = (COLS - n) / 2;
		for (int i = 0; i < n; i++) {
			cells[2 * COLS + start + i] = new Cell(stats.get(i).icon(), stats.get(i).tooltip(), null);
		}
		int b = Math.min(buttons.size(), COLS);
		// Buttons use row 5, the last grid row. Example: 3 buttons give bStart 3 and fill cells 48
		// to 50, which draw at top+108 and end inside the 125 pixel body.
		int bStart = (COLS - b) / 2;
		for (int i = 0; i < b && i < COLS; i++) {
			Button btn = buttons.get(i);
			cells[5 * COLS + bStart + i] = new Cell(btn.icon(), btn.tooltip(), btn.onClick());
		}
		return cells;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		super.method_25394(ctx, mouseX, mouseY, delta);
		int bodyHeight = 125;
		ctx.method_25290(class_10799.field_56883, TEXTURE, this.left, this.top, 0.0F, 0.0F, BG_W, bodyHeight, 256, 256);
		ctx.method_25290(class_10799.field_56883, TEXTURE, this.left, this.top + bodyHeight, 0.0F, 215.0F, BG_W, 7, 256, 256);
		ctx.method_51439(this.field_22793, this.field_22785, this.left + 8, this.top + 6, 0xFF404040, false);

		Cell[] cells = layout();
		for (int i = 0; i < SLOTS; i++) {
			if (cells[i] == null) continue;
			ctx.method_51427(cells[i].icon(), slotX(i), slotY(i));
		}

		int hovered = slotAt(mouseX, mouseY);
		if (hovered >= 0 && cells[hovered] != null && !cells[hovered].tooltip().isEmpty()) {
			ctx.method_51434(this.field_22793, cells[hovered].tooltip(), mouseX, mouseY);
		}
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		if (click.method_74245() == 0) {
			int slot = slotAt((int) click.comp_4798(), (int) click.comp_4799());
			if (slot >= 0) {
				Cell[] cells = layout();
				// Head and stat cells have a null action, so clicks on them fall through to the
				// superclass.
				if (cells[slot] != null && cells[slot].onClick() != null) {
					this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
					cells[slot].onClick().run();
					return true;
				}
			}
		}
		return super.method_25402(click, doubled);
	}

	private int slotX(int i) {
		return this.left + 8 + (i % COLS) * SLOT;
	}

	private int slotY(int i) {
		return this.top + 18 + (i / COLS) * SLOT;
	}

	private int slotAt(int mx, int my) {
		for (int i = 0; i < SLOTS; i++) {
			int sx = slotX(i);
			int sy = slotY(i);
			if (mx >= sx && mx < sx + 16 && my >= sy && my < sy + 16) return i;
		}
		return -1;
	}

	@Override
	public boolean method_25421() {
		// Returning false keeps the game running while the stats screen is open.
		return false;
	}
}
