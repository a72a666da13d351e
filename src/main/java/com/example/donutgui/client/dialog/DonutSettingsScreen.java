/*
 * Shows settings sections as a 9x6 chest-style grid. Every section not named "scoreboard" (any
 * letter case) fills one row from the left, using columns 0 to 7, and the scoreboard section is
 * stacked down column 8. The grid is rebuilt from the section list on every frame and every click.
 * A left click on an icon with an action plays a sound and runs that action, and closing the
 * screen first resets SettingsMenu's session state.
 */
package com.example.donutgui.client.dialog;

import java.util.ArrayList;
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

@Environment(EnvType.CLIENT)
public class DonutSettingsScreen extends class_437 {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

	private static final int COLS = 9;
	private static final int ROWS = 6;
	private static final int RIGHT_COL = 8; // scoreboard column
	private static final int SLOTS = COLS * ROWS;
	private static final int BG_W = 176;
	/**
	 * Slot pitch in pixels. Icons are 16 pixels wide, so slotAt leaves a 2 pixel gap between hit
	 * boxes that belongs to no slot.
	 */
	private static final int SLOT = 18;
	/**
	 * The 125 pixel body plus the 7 pixel bottom strip drawn in render; it is used only to center
	 * the panel.
	 */
	private static final int BG_H = 132;

	@Environment(EnvType.CLIENT)
	private record Cell(class_1799 icon, List<class_2561> tooltip, Runnable onClick) {
	}

	private final List<SettingsMenu.Section> sections;
	private int left;
	private int top;

	public DonutSettingsScreen(List<SettingsMenu.Section> sections) {
		super(class_2561.method_43470("Settings"));
		this.sections = sections;
	}

	@Override
	protected void method_25426() {
		this.left = (this.field_22789 - BG_W) / 2;
		this.top = (this.field_22790 - BG_H) / 2;
	}

	private Cell[] layout() {
		Cell[] cells = new Cell[SLOTS];
		SettingsMenu.Section scoreboard = null;
		List<SettingsMenu.Section> rows = new ArrayList<>();
		for (SettingsMenu.Section s : this.sections) {
			// If several sections are named scoreboard, the last one wins and the earlier ones are
			// dropped instead of getting a row.
			if (s.name().equalsIgnoreCase("scoreboard")) scoreboard = s;
			else rows.add(s);
		}

		// rows fill the left columns
		for (int row = 0; row < rows.size() && row < ROWS; row++) {
			List<SettingsMenu.Opt> opts = rows.get(row).opts();
			// Options past the eighth are dropped, and sections past the sixth get no row.
			// Example: row 2, option 3 lands in cell 2*9+3 = 21.
			int n = Math.min(opts.size(), RIGHT_COL); // columns 0..RIGHT_COL-1
			for (int i = 0; i < n; i++) {
				SettingsMenu.Opt o = opts.get(i);
				cells[row * COLS + i] = new Cell(o.icon(), o.tooltip(), o.onClick());
			}
		}

		// scoreboard into the right column, stacked from the top
		if (scoreboard != null) {
			// Only six options fit. Option i goes to cell i*9+8, so option 2 is cell 26.
			int n = Math.min(scoreboard.opts().size(), ROWS);
			for (int i = 0; i < n; i++) {
				SettingsMenu.Opt o = scoreboard.opts().get(i);
				cells[i * COLS + RIGHT_COL] = new Cell(o.icon(), o.tooltip(), o.onClick());
			}
		}
		return cells;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		super.method_25394(ctx, mouseX, mouseY, delta);
		int bodyHeight = 125;
		// Draws the top 125 pixel rows of the texture, then the 7 pixel strip starting at v=215
		// directly beneath it, giving a 132 pixel panel.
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
		// Only button 0 is handled here. Other buttons, and clicks on empty or action-less cells,
		// fall through to the superclass.
		if (click.method_74245() == 0) {
			int slot = slotAt((int) click.comp_4798(), (int) click.comp_4799());
			if (slot >= 0) {
				Cell[] cells = layout();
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
		// Example: cell 21 is column 3, row 2, so it draws at left+62, top+54.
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
	public void method_25419() {
		// Clears SettingsMenu's aggregating and open flags before the normal close, so the next
		// settings dialog starts a fresh collection.
		SettingsMenu.cancel();
		super.method_25419();
	}

	@Override
	public boolean method_25421() {
		// Returning false keeps the game running while this screen is open.
		return false;
	}
}
