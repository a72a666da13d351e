package com.example.donutgui.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public final class Filler {
    private Filler() {
    }

    /** Glass panes of any colour are the filler that menus pad their grids with. */
    public static boolean isDecoration(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).method_12832().endsWith("glass_pane");
    }
}
