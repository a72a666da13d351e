/*
 * Replaces the screen argument at the start of the client's set-screen method. Every screen passed
 * in goes through WrapperScreen.wrap, and the method continues with whatever wrap returns.
 */
package com.example.donutgui.mixin;

import com.example.donutgui.client.WrapperScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** Swaps matching chest screens for the mod's WrapperScreen as they are set. */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @ModifyVariable(method = "method_1507", at = @At("HEAD"), argsOnly = true)
    private class_437 donutgui$wrap(class_437 screen) {
        // Non-matching screens come back as they were passed, as the Crafting case in
        // WrapperScreenTest shows.
        return WrapperScreen.wrap(screen);
    }
}
