/*
 * Draws a dialog model as a six-row chest without any backing container. Each frame and each click
 * rebuilds a 54-cell array from the model and the current page. The frame path draws icons over
 * the chest texture, and the click path hit-tests the mouse against the same slot geometry.
 * Clicking a cell either runs its entry's action through the runner, steps the page, or opens a
 * sign editor for search. All positions derive from left and top, which method_25426 sets to
 * center the background on the screen.
 */
package com.example.donutgui.client.dialog;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;

/**
 * Chest-skinned dialog screen: list entries paginate into a 5x9 top item area
 * (prev/next page arrows at the bottom corners) and the model's control
 * entries are centered on the bottom row.
 */
@Environment(EnvType.CLIENT)
public class DonutChestScreen extends class_437 {

    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

    private static final int COLS = 9;
    private static final int ROWS = 6;
    private static final int ITEM_ROWS = ROWS - 1; // 5 paginatable item rows
    /**
     * Each page holds 45 list entries; SLOTS is 54, and BOTTOM, at 45, is the first cell of the
     * control row.
     */
    private static final int PER_PAGE = ITEM_ROWS * COLS;
    private static final int SLOTS = ROWS * COLS;
    private static final int BOTTOM = (ROWS - 1) * COLS; // bottom control row

    private static final int BG_W = 176;
    private static final int SLOT = 18;
    /**
     * This height is used only for centering; the drawn body is 125 pixels plus a 7-pixel bottom
     * strip.
     */
    private static final int BG_H = 132;

    /** A cell: icon + tooltip + optional click action. */
    @Environment(EnvType.CLIENT)
    private record Cell(class_1799 icon, List<class_2561> tooltip, Runnable onClick) {}

    private final DialogChestModel model;
    private final DialogActionRunner runner;
    private final Runnable onClose;
    private final DialogSearchSpec searchSpec;

    /**
     * The page is zero-based and is clamped into range at the start of every layout, so the page
     * actions can step it freely.
     */
    private int page;
    private int left;
    private int top;

    public DonutChestScreen(DialogChestModel model, DialogActionRunner runner, Runnable onClose, DialogSearchSpec searchSpec) {
        super(model.baseTitle());
        this.model = model;
        this.runner = runner;
        this.onClose = onClose;
        this.searchSpec = searchSpec;
    }

    @Override
    protected void method_25426() {
        this.left = (this.field_22789 - BG_W) / 2;
        this.top = (this.field_22790 - BG_H) / 2;
    }

    private int pageCount() {
        int n = model.items().size();
        // This is ceiling division with a floor of one: 0 entries give 1 page, 45 give 1, and 46
        // give 2.
        return Math.max(1, (n + PER_PAGE - 1) / PER_PAGE);
    }

    /** Rebuild the slot layout for the current page (cheap; computed per frame and on click). */
    private Cell[] layout() {
        Cell[] cells = new Cell[SLOTS];
        int total = pageCount();
        if (page >= total) page = total - 1;
        if (page < 0) page = 0;

        List<DialogChestEntry> items = model.items();
        // With at most nine entries, start is (9 - n) / 2, so 3 entries fill cells 21 to 23; no
        // page arrows are added in this case.
        if (total == 1 && items.size() <= COLS) {
            // Single-page menus are a single centered row of items on the third row.
            int start = (COLS - items.size()) / 2;
            for (int i = 0; i < items.size(); i++) {
                cells[2 * COLS + start + i] = entryCell(items.get(i));
            }
        } else {
            for (int i = 0; i < PER_PAGE; i++) {
                // For example, page 1 shows entries 45 to 89 in cells 0 to 44.
                int gi = page * PER_PAGE + i;
                if (gi >= items.size()) break;
                cells[i] = entryCell(items.get(gi));
            }
            // The arrows sit in cells 45 and 53; the controls placed later start at column 1 or
            // later and number at most four, so they never reach these corners.
            if (page > 0) {
                cells[BOTTOM] = new Cell(new class_1799(class_1802.field_8107),
                        List.of(class_2561.method_43470("Previous page").method_27692(class_124.field_1068)), () -> page--);
            }
            if (page < total - 1) {
                cells[BOTTOM + COLS - 1] = new Cell(new class_1799(class_1802.field_8107),
                        List.of(class_2561.method_43470("Next page").method_27692(class_124.field_1068)), () -> page++);
            }
        }

        // Control slots, centered on the control row.
        List<Cell> controls = new ArrayList<>();
        addControl(controls, controlCell(model.back()));
        addControl(controls, controlCell(model.filter()));
        addControl(controls, searchControlCell());
        addControl(controls, controlCell(model.add()));
        // Controls go in the order back, filter, search, add, with absent ones dropped; two
        // controls give a start of 3, so they fill columns 3 and 4.
        int cstart = Math.max(1, (COLS - controls.size()) / 2);
        for (int i = 0; i < controls.size(); i++) {
            cells[BOTTOM + cstart + i] = controls.get(i);
        }
        return cells;
    }

    private static void addControl(List<Cell> list, Cell cell) {
        if (cell != null) list.add(cell);
    }

    private Cell controlCell(DialogChestEntry e) {
        if (e == null) return null;
        // An entry that is not clickable yields a cell with no action, which clicks ignore.
        return new Cell(e.icon(), e.tooltip(), e.clickable() ? () -> fire(e) : null);
    }

    /** Search opens a sign editor when a spec exists, else runs the search button's action. */
    private Cell searchControlCell() {
        DialogChestEntry s = model.search();
        if (s == null) return null;
        // A search spec takes precedence over the search button's own action.
        Runnable click = searchSpec != null ? this::openSearchSign
                : (s.clickable() ? () -> fire(s) : null);
        return new Cell(s.icon(), s.tooltip(), click);
    }

    private void openSearchSign() {
        if (field_22787 == null || searchSpec == null) return;
        playClick();
        DonutSignEditScreen sign = DonutSignEditScreen.create(searchSpec.initial(), searchSpec.label(),
                searchSpec.submitLabel(), searchSpec.cancelLabel(), searchSpec.onSubmit(),
                () -> field_22787.method_1507(this));
        field_22787.method_1507(sign);
    }

    private Cell entryCell(DialogChestEntry e) {
        Runnable click = e.clickable() ? () -> fire(e) : null;
        return new Cell(e.icon(), e.tooltip(), click);
    }

    private void fire(DialogChestEntry e) {
        playClick();
        // Plays the click sound and then hands the entry's action to the runner.
        runner.run(e.action());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // The superclass draws first, so the chest background and icons are painted over whatever
        // it renders.
        super.method_25394(ctx, mouseX, mouseY, delta);
        int bodyHeight = ROWS * SLOT + 17; // title + 6 rows + a little padding (125)
        // The top 125 texture pixels give the title area and six slot rows; the next call adds a
        // 7-pixel strip from texture row 215 to close the frame below.
        ctx.method_25290(class_10799.field_56883, TEXTURE, left, top, 0, 0, BG_W, bodyHeight, 256, 256);
        ctx.method_25290(class_10799.field_56883, TEXTURE, left, top + bodyHeight, 0, 215, BG_W, 7, 256, 256);

        ctx.method_51439(this.field_22793, model.baseTitle(), left + 8, top + 6, 0xFF404040, false);

        // The layout is rebuilt every frame, so a page change shows on the next frame.
        Cell[] cells = layout();
        for (int i = 0; i < SLOTS; i++) {
            if (cells[i] == null) continue;
            ctx.method_51427(cells[i].icon(), slotX(i), slotY(i));
        }

        int hovered = slotAt(mouseX, mouseY);
        // A tooltip shows only over a filled cell that has at least one line.
        if (hovered >= 0 && cells[hovered] != null && !cells[hovered].tooltip().isEmpty()) {
            ctx.method_51434(this.field_22793, cells[hovered].tooltip(), mouseX, mouseY);
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Only button 0 is handled here; other buttons, and clicks that miss an actionable cell,
        // fall through to the superclass.
        if (click.method_74245() == 0) {
            int slot = slotAt((int) click.comp_4798(), (int) click.comp_4799());
            if (slot >= 0) {
                // The layout is rebuilt at click time so the hit cell matches what was drawn for
                // the current page.
                Cell[] cells = layout();
                if (cells[slot] != null && cells[slot].onClick() != null) {
                    cells[slot].onClick().run();
                    return true;
                }
            }
        }
        return super.method_25402(click, doubled);
    }

    private void playClick() {
        if (this.field_22787 != null) {
            this.field_22787.method_1483()
                    .method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
        }
    }

    private int slotX(int i) { return left + 8 + (i % COLS) * SLOT; }
    private int slotY(int i) { return top + 18 + (i / COLS) * SLOT; }

    private int slotAt(int mx, int my) {
        for (int i = 0; i < SLOTS; i++) {
            int sx = slotX(i), sy = slotY(i);
            // Each hit box covers only the 16-pixel item area, so the 2-pixel gaps between slots
            // return -1.
            if (mx >= sx && mx < sx + 16 && my >= sy && my < sy + 16) return i;
        }
        return -1;
    }

    @Override
    public void method_25419() {
        // An onClose supplied by the caller replaces the default close entirely.
        if (onClose != null) {
            onClose.run();
        } else {
            super.method_25419();
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
