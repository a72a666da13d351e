// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** RenderPipelines. */
public final class class_10799 {
	public static final RenderPipeline field_56883 = new RenderPipeline();
}
