// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** GenericContainerScreenHandler: rows of 9 empty slots on the chest grid. */
public class class_1707 extends class_1703 {
	private final int rows;

	public class_1707(int rows) {
		this.rows = rows;
		for (int i = 0; i < rows * 9; i++) {
			field_7761.add(new class_1735(8 + i % 9 * 18, 18 + i / 9 * 18));
		}
	}

	public int method_17388() {
		return rows;
	}
}
