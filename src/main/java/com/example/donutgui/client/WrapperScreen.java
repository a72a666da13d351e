package com.example.donutgui.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_476;

/**
 * Chest screen that moves the container's slot positions according to the
 * config and lets the vanilla screen draw and handle the slots normally.
 */
@Environment(EnvType.CLIENT)
public class WrapperScreen extends class_476 {

    // Off-screen coordinates used to hide slots the config filters out.
    private static final int OFFSCREEN = -10_000;

    public WrapperScreen(class_1707 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Called by the setScreen mixin: a generic container whose title holds a match keyword
     * (ignoring case) becomes a WrapperScreen; any other screen is returned unchanged.
     */
    public static class_437 wrap(class_437 screen) {
        if (!(screen instanceof class_476 chest) || screen instanceof WrapperScreen) return screen;
        String title = chest.method_25440().getString().toLowerCase(Locale.ROOT);
        for (String keyword : DonutGuiConfig.get().matchKeywords) {
            if (title.contains(keyword.toLowerCase(Locale.ROOT))) {
                return new WrapperScreen(chest.method_17577(), class_310.method_1551().field_1724.method_31548(), chest.method_25440());
            }
        }
        return screen;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        relayout();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Re-apply each frame to catch slot/item changes after the initial layout.
        relayout();
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /** Reposition (and filter) the container slots according to the config. */
    private void relayout() {
        class_1707 h = this.field_2797;
        // Only the first rows*9 slots are moved, and any slots beyond them keep their positions.
        // The cap at the list size keeps a short list from being indexed out of range.
        int containerSlots = Math.min(h.method_17388() * 9, h.field_7761.size());
        DonutGuiConfig cfg = DonutGuiConfig.get();

        // Slot positions persist between frames, so disabling restores the plain grid instead of
        // leaving earlier moves in place.
        if (!cfg.enabled) {
            for (int i = 0; i < containerSlots; i++) {
                class_1735 s = h.field_7761.get(i);
                // Grid formula example: slot 10 is column 1, row 1, which gives (26, 36).
                s.field_7873 = 8 + (i % 9) * 18;
                s.field_7872 = 18 + (i / 9) * 18;
            }
            return;
        }

        int rows = h.method_17388();
        int controlRowStart = (rows - 1) * 9;

        if (!cfg.compact) {
            // Standard grid, just hide filler / empty per config.
            for (int i = 0; i < containerSlots; i++) {
                class_1735 s = h.field_7761.get(i);
                class_1799 stack = s.method_7677();
                boolean hide = (cfg.hideFiller && Filler.isDecoration(stack)) || (cfg.skipEmpty && stack.method_7960());
                if (hide) {
                    s.field_7873 = OFFSCREEN;
                    s.field_7872 = OFFSCREEN;
                } else {
                    s.field_7873 = 8 + (i % 9) * 18;
                    s.field_7872 = 18 + (i / 9) * 18;
                }
            }
            return;
        }

        // Pass 1: pack all real items densely into the rows above the control row.
        int packed = 0;
        // Every row except the last is packed in order. Slot 12 with 3 hidden slots before it
        // lands at packed index 9, which gives (8, 36).
        for (int i = 0; i < controlRowStart; i++) {
            class_1735 s = h.field_7761.get(i);
            class_1799 stack = s.method_7677();
            boolean hide = (cfg.hideFiller && Filler.isDecoration(stack)) || (cfg.skipEmpty && stack.method_7960());
            if (hide) {
                s.field_7873 = OFFSCREEN;
                s.field_7872 = OFFSCREEN;
            } else {
                s.field_7873 = 8 + (packed % 9) * 18;
                s.field_7872 = 18 + (packed / 9) * 18;
                packed++;
            }
        }

        // Pass 2: gather control-row items; put prev/next arrows at the ends,
        // center the rest on the bottom row.
        int bottomY = 18 + (rows - 1) * 18;
        List<class_1735> middle = new ArrayList<>();
        class_1735 prevArrow = null;
        class_1735 nextArrow = null;
        for (int i = controlRowStart; i < containerSlots; i++) {
            class_1735 s = h.field_7761.get(i);
            class_1799 stack = s.method_7677();
            // Empty bottom-row slots are always hidden, regardless of skipEmpty. Filler in this
            // row is never filtered.
            if (stack.method_7960()) {
                s.field_7873 = OFFSCREEN;
                s.field_7872 = OFFSCREEN;
                continue;
            }
            int kind = arrowKind(stack, i - controlRowStart);
            // Only the first previous arrow and the first next arrow take the corners. Any further
            // arrow is centered with the other controls.
            if (kind < 0 && prevArrow == null) {
                prevArrow = s;
            } else if (kind > 0 && nextArrow == null) {
                nextArrow = s;
            } else {
                middle.add(s);
            }
        }
        if (prevArrow != null) {
            prevArrow.field_7873 = 8;
            prevArrow.field_7872 = bottomY;
        }
        if (nextArrow != null) {
            nextArrow.field_7873 = 152;
            nextArrow.field_7872 = bottomY;
        }
        // Example: 3 middle items give start 3, so they sit in columns 3 to 5. Start is at least 1
        // and columns are clamped to 7, so columns 0 and 8 stay free; from the eighth item on, all
        // items share column 7.
        int start = Math.max(1, (9 - middle.size()) / 2);
        for (int idx = 0; idx < middle.size(); idx++) {
            class_1735 s = middle.get(idx);
            s.field_7873 = 8 + Math.min(7, start + idx) * 18;
            s.field_7872 = bottomY;
        }
    }

    /** -1 = previous, +1 = next, 0 = not an arrow. */
    private static int arrowKind(class_1799 stack, int col) {
        class_1792 item = stack.method_7909();
        boolean arrowLike = item == class_1802.field_8107 || item == class_1802.field_8236 || item == class_1802.field_8087;
        if (!arrowLike) return 0;
        String name = stack.method_7964().getString().toLowerCase(Locale.ROOT);
        // "next" is checked first, so a name containing both words counts as next. "last" counts
        // as previous.
        if (name.contains("next") || name.contains("forward") || name.contains(">")) return 1;
        if (name.contains("prev") || name.contains("back") || name.contains("last") || name.contains("<")) return -1;
        // An arrow item whose name says nothing falls back on its column: columns 0 to 4 mean
        // previous, 5 to 8 mean next.
        return col < 5 ? -1 : 1;
    }
}
