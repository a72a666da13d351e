/*
 * Injects at the start of the handler's dialog-showing method and offers the entry's dialog to
 * DonutDialogs. When the mod takes the dialog the original method is cancelled, so vanilla does
 * not show it as well. The parent screen argument is not used.
 */
package com.example.donutgui.mixin;

import com.example.donutgui.client.dialog.DonutDialogs;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11419;
import net.minecraft.class_11513;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_8673;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hands each dialog the server shows to the mod; vanilla shows the ones it does not take. */
@Environment(EnvType.CLIENT)
@Mixin(class_8673.class)
public abstract class ClientCommonNetworkHandlerMixin {
    @Inject(method = "method_71924", at = @At("HEAD"), cancellable = true)
    private void donutgui$showDialog(class_6880<class_11419> entry, class_11513 networkAccess, class_437 parent, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original body. On false the original runs unchanged.
        if (DonutDialogs.show(entry.comp_349(), networkAccess)) ci.cancel();
    }
}
