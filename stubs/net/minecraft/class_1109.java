// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** PositionedSoundInstance. */
public record class_1109(class_3414 sound, float pitch) implements class_1113 {
	public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
		return new class_1109(sound.comp_349(), pitch);
	}
}
