// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
