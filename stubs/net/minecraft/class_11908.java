// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** KeyInput, with GLFW key codes. */
public record class_11908(int comp_4795, int comp_4796, int comp_4797) {
	public int method_74228() {
		return comp_4795;
	}

	public boolean method_74230() {
		return comp_4795 == 257 || comp_4795 == 335;
	}

	public boolean method_74231() {
		return comp_4795 == 256;
	}
}
