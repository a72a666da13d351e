// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;

/** DrawContext: keeps what is drawn, so that a caller can print it. */
public class class_332 {
	public record Drawn(String kind, Object what, int x, int y) {
		@Override
		public String toString() {
			return kind + " " + what + " at " + x + "," + y;
		}
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("texture", texture, x, y));
	}

	public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", text.getString(), x, y));
	}

	/** Empty stacks draw nothing; stacks left of or above the window are clipped away. */
	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960() && x > -16 && y > -16) drawn.add(new Drawn("item", stack, x, y));
	}

	public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
		drawn.add(new Drawn("tooltip", lines.stream().map(class_2561::getString).toList(), x, y));
	}
}
