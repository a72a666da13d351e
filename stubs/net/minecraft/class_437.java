// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Screen. */
public abstract class class_437 {
	public int field_22789;
	public int field_22790;
	protected final class_2561 field_22785;
	protected final class_310 field_22787 = class_310.method_1551();
	protected final class_327 field_22793 = field_22787.field_1772;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(int width, int height) {
		this.field_22789 = width;
		this.field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	/**
	 * Draws nothing in this stub; the game's Screen draws its background and widgets here.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		return false;
	}

	/** Escape closes the screen when it allows it. */
	public boolean method_25404(class_11908 input) {
		if (input.method_74231() && method_25422()) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25400(class_11905 input) {
		return false;
	}

	public boolean method_25422() {
		return true;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25421() {
		return true;
	}

	public class_2561 method_25440() {
		return field_22785;
	}
}
