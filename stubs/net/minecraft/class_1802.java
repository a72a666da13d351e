// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Items: registered under their ids. */
public final class class_1802 {
	/**
	 * This stub defines only the items listed here, each by its id alone; the game's Items
	 * registers every item, each with its own settings.
	 */
	public static final class_1792 field_8162 = class_7923.register("air");
	public static final class_1792 field_8407 = class_7923.register("paper");
	public static final class_1792 field_8107 = class_7923.register("arrow");
	public static final class_1792 field_8236 = class_7923.register("spectral_arrow");
	public static final class_1792 field_8087 = class_7923.register("tipped_arrow");
	public static final class_1792 field_8239 = class_7923.register("hopper");
	public static final class_1792 field_8788 = class_7923.register("oak_sign");
	public static final class_1792 field_8077 = class_7923.register("barrier");
	public static final class_1792 field_8141 = class_7923.register("glass_pane");
	public static final class_1792 field_8157 = class_7923.register("black_stained_glass_pane");
	public static final class_1792 field_8575 = class_7923.register("player_head");
	public static final class_1792 field_8398 = class_7923.register("skeleton_skull");
	public static final class_1792 field_8529 = class_7923.register("book");
	public static final class_1792 field_8674 = class_7923.register("writable_book");
	public static final class_1792 field_8251 = class_7923.register("compass");
	public static final class_1792 field_8557 = class_7923.register("clock");
	public static final class_1792 field_8131 = class_7923.register("lime_dye");
	public static final class_1792 field_8687 = class_7923.register("emerald");
	public static final class_1792 field_8477 = class_7923.register("diamond");
	public static final class_1792 field_8204 = class_7923.register("filled_map");
	public static final class_1792 field_8634 = class_7923.register("ender_pearl");
	public static final class_1792 field_8695 = class_7923.register("gold_ingot");
	public static final class_1792 field_8868 = class_7923.register("shears");
	public static final class_1792 field_8719 = class_7923.register("lead");
	public static final class_1792 field_8449 = class_7923.register("ender_eye");
	public static final class_1792 field_8258 = class_7923.register("white_bed");
	public static final class_1792 field_8233 = class_7923.register("chorus_fruit");
	public static final class_1792 field_8494 = class_7923.register("gold_block");
	public static final class_1792 field_8388 = class_7923.register("chest_minecart");
	public static final class_1792 field_8137 = class_7923.register("nether_star");
	public static final class_1792 field_8857 = class_7923.register("comparator");
	public static final class_1792 field_27063 = class_7923.register("amethyst_shard");
}
