// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** CharInput. */
public record class_11905(int comp_4793, int comp_4794) {
	public String method_74226() {
		return Character.toString(comp_4793);
	}

	/** Control characters, DEL and the section sign are not typed. */
	public boolean method_74227() {
		return comp_4793 >= 32 && comp_4793 != 127 && comp_4793 != 167;
	}
}
