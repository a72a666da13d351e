/*
 * Sign-style text entry. Typed characters append to a buffer and Backspace removes the last code
 * point. Enter, or a left click on the left half of the strip below the sign, hands the buffer to
 * onSubmit. Escape, or a click on the right half, goes through the close method to onCancel. Init
 * centres the 96x48 sign from the window size, and both render and click handling measure from
 * that left/top origin.
 */
package com.example.donutgui.client.dialog;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Search input drawn like the sign editor: the typed text on the sign's first line, the label
 * under it, and submit / cancel as two click areas below the sign.
 */
@Environment(EnvType.CLIENT)
public class DonutSignEditScreen extends class_437 {
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/signs/oak.png");
	private static final int W = 96; // the 24x12 sign face of the 64x32 texture, drawn 4x
	private static final int H = 48;
	/**
	 * The strip starts 4 pixels below the sign, so relative to top it spans y 52 to 63.
	 */
	private static final int BUTTONS_Y = H + 4; // click areas below the sign, 12 high
	/**
	 * Backspace key code; needed because the screen keeps its own text buffer instead of an edit
	 * widget.
	 */
	private static final int KEY_BACKSPACE = 259;

	private final String label;
	private final String submitLabel;
	private final String cancelLabel;
	private final Consumer<String> onSubmit;
	private final Runnable onCancel;
	/**
	 * Never null: the constructor turns a null initial text into an empty string.
	 */
	private String text;
	/**
	 * Top-left corner of the sign, set in init; everything drawn or clicked is offset from it.
	 */
	private int left;
	private int top;

	private DonutSignEditScreen(String initial, String label, String submitLabel, String cancelLabel,
			Consumer<String> onSubmit, Runnable onCancel) {
		super(class_2561.method_43470(label));
		this.text = initial == null ? "" : initial;
		this.label = label;
		this.submitLabel = submitLabel;
		this.cancelLabel = cancelLabel;
		this.onSubmit = onSubmit;
		this.onCancel = onCancel;
	}

	public static DonutSignEditScreen create(String initial, String label, String submitLabel, String cancelLabel,
			Consumer<String> onSubmit, Runnable onCancel) {
		return new DonutSignEditScreen(initial, label, submitLabel, cancelLabel, onSubmit, onCancel);
	}

	@Override
	protected void method_25426() {
		// In a 320x240 window, left is (320-96)/2 = 112 and top is (240-48)/2 = 96.
		this.left = (this.field_22789 - W) / 2;
		this.top = (this.field_22790 - H) / 2;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		// The base screen is drawn first so the sign and labels land on top of it.
		super.method_25394(ctx, mouseX, mouseY, delta);
		// Texture pixels 2..26 x 2..14 of the 64x32 sign, scaled 4x by the 256x128 texture size.
		ctx.method_25290(class_10799.field_56883, TEXTURE, left, top, 8.0F, 8.0F, W, H, 256, 128);
		// A trailing underscore serves as the cursor. The text is black, inset 6 pixels on the
		// first line, with the label on the next line at top + 18.
		ctx.method_51439(this.field_22793, class_2561.method_43470(text + "_"), left + 6, top + 6, 0xFF000000, false);
		ctx.method_51439(this.field_22793, class_2561.method_43470(label), left + 6, top + 18, 0xFF404040, false);
		// The submit label sits at the strip's left edge and the cancel label at its middle,
		// matching the two halves the click handler tests.
		ctx.method_51439(this.field_22793, class_2561.method_43470(submitLabel).method_27692(class_124.field_1060),
			left, top + BUTTONS_Y + 2, 0xFFFFFFFF, true);
		ctx.method_51439(this.field_22793, class_2561.method_43470(cancelLabel).method_27692(class_124.field_1061),
			left + W / 2, top + BUTTONS_Y + 2, 0xFFFFFFFF, true);
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		// Coordinates are made relative to the sign so they compare directly with W and BUTTONS_Y.
		double x = click.comp_4798() - left;
		double y = click.comp_4799() - top;
		// Only button 0 inside the strip is taken. In a 320x240 window a click at (170, 150) gives
		// x 58 and y 54. That is inside 52..63, and since 58 is not below 48 it cancels.
		if (click.method_74245() == 0 && y >= BUTTONS_Y && y < BUTTONS_Y + 12 && x >= 0 && x < W) {
			// Left half submits, right half cancels.
			if (x < W / 2) onSubmit.accept(text);
			else method_25419();
			return true;
		}
		return super.method_25402(click, doubled);
	}

	@Override
	public boolean method_25404(class_11908 input) {
		// Submitting does not close the screen itself; what follows is up to onSubmit.
		if (input.method_74230()) {
			onSubmit.accept(text);
			return true;
		}
		if (input.method_74228() == KEY_BACKSPACE) {
			// Removes a whole code point so a surrogate pair is never split: "diax" becomes "dia".
			// An empty buffer is left as it is.
			if (!text.isEmpty()) text = text.substring(0, text.offsetByCodePoints(text.length(), -1));
			return true;
		}
		// Escape closes, which cancels.
		return super.method_25404(input);
	}

	@Override
	public boolean method_25400(class_11905 input) {
		// When the event fails this check it is declined and nothing is appended.
		if (!input.method_74227()) return false;
		text += input.method_74226();
		return true;
	}

	@Override
	public void method_25419() {
		// Close, from Escape or the cancel area, only runs onCancel; this method sets no screen of
		// its own.
		onCancel.run();
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}
