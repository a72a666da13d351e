/*
 * Turns a dialog into a flat list of display entries plus up to four control entries for a
 * chest-style screen. build reads the dialog's body entries first. When the dialog is a
 * class_11426, it then reads that dialog's buttons, followed by its optional extra button. Each
 * button label is classified: control-like labels fill one named field, and everything else joins
 * the list. List icons come from the supplied resolver, while player-named rows get heads.
 * Tooltips are lists of single-line colored texts, one per source line.
 */
package com.example.donutgui.client.dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11416;
import net.minecraft.class_11417;
import net.minecraft.class_11419;
import net.minecraft.class_11426;
import net.minecraft.class_11432;
import net.minecraft.class_11434;
import net.minecraft.class_11435;
import net.minecraft.class_11519;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

/**
 * A chest-skinned view of a Dialog: the dialog's body entries and item buttons
 * become the paginated item list, control-like buttons (filter, search, add,
 * back) map to fixed bottom-row control slots, and entries whose label is a
 * player name become player heads.
 */
@Environment(EnvType.CLIENT)
public final class DialogChestModel {

    /**
     * ITEM sends a button to the list; each other role fills exactly one control field.
     */
    @Environment(EnvType.CLIENT)
    private enum Role { ITEM, FILTER, SEARCH, ADD, BACK }

    private final class_2561 baseTitle;
    private final List<DialogChestEntry> items;
    /**
     * This is true only when some ITEM button's label resolves to an item or a player name; body
     * entries never set it.
     */
    private final boolean hasListItems;

    /**
     * Each control is null when no button matched its role; when several match, the last one
     * processed wins because later assignments overwrite earlier ones.
     */
    private final DialogChestEntry filter;
    private final DialogChestEntry search;
    private final DialogChestEntry add;
    private final DialogChestEntry back;

    private DialogChestModel(class_2561 baseTitle, List<DialogChestEntry> items, boolean hasListItems,
                             DialogChestEntry filter, DialogChestEntry search, DialogChestEntry add, DialogChestEntry back) {
        this.baseTitle = baseTitle;
        this.items = items;
        this.hasListItems = hasListItems;
        this.filter = filter;
        this.search = search;
        this.add = add;
        this.back = back;
    }

    public class_2561 baseTitle() { return baseTitle; }
    public List<DialogChestEntry> items() { return items; }
    public boolean hasListItems() { return hasListItems; }
    public DialogChestEntry filter() { return filter; }
    public DialogChestEntry search() { return search; }
    public DialogChestEntry add() { return add; }
    public DialogChestEntry back() { return back; }

    /** Builds a model using the default label-based icon lookup. */
    public static DialogChestModel build(class_11419 dialog) {
        return build(dialog, DialogIcons::forLabel);
    }

    /** Builds a model, resolving item icons through the given resolver. */
    public static DialogChestModel build(class_11419 dialog, Function<String, class_1799> icons) {
        class_11417 common = dialog.comp_4305();

        List<DialogChestEntry> items = new ArrayList<>();
        boolean hasListItems = false;

        DialogChestEntry filter = null, search = null, add = null, back = null;

        // Body item entries become list items.
        for (class_11432 body : common.comp_4304()) {
            // The tooltip starts with the stack's name and then adds the optional description
            // split into lines; body rows carry an empty action.
            if (body instanceof class_11434 item) {
                class_1799 stack = item.comp_4324();
                List<class_2561> tip = new ArrayList<>();
                tip.add(stack.method_7964());
                item.comp_4325().ifPresent(d -> addLines(tip, d.comp_4330(), class_124.field_1080));
                items.add(new DialogChestEntry(stack.method_7972(), tip, Optional.empty()));
            } else if (body instanceof class_11435 msg) {
                // Plain-text body entries are list rows as well.
                String raw = msg.comp_4330().getString();
                // Text that names a player becomes a head with one tooltip line of cleaned text;
                // other text rows are looked up in the resolver by their raw string.
                String player = DialogIcons.playerName(raw);
                if (player != null) {
                    items.add(new DialogChestEntry(DialogIcons.playerHead(player),
                            List.of(class_2561.method_43470(DialogIcons.cleanLabel(raw)).method_27692(class_124.field_1054)),
                            Optional.empty()));
                } else {
                    List<class_2561> tip = new ArrayList<>();
                    addLines(tip, msg.comp_4330(), class_124.field_1068);
                    items.add(new DialogChestEntry(icons.apply(raw), tip, Optional.empty()));
                }
            }
        }

        if (dialog instanceof class_11426 multiDialog) {
            // The button list is copied into a new list so the optional extra button can be
            // appended without touching the dialog's own list; because it comes last, it overrides
            // an earlier button with the same control role.
            List<class_11519> all = new ArrayList<>(multiDialog.comp_4317());
            multiDialog.comp_4395().ifPresent(all::add);

            for (class_11519 ab : all) {
                String label = ab.comp_4390().comp_4298().getString();
                switch (classify(label)) {
                    case ITEM -> {
                        items.add(toEntry(ab, icons));
                        // A button whose label resolves to neither an item nor a player still
                        // joins the list but does not count toward hasListItems.
                        if (DialogIcons.resolveItem(label) != null || DialogIcons.playerName(label) != null) {
                            hasListItems = true;
                        }
                    }
                    case FILTER -> filter = control(ab, new class_1799(class_1802.field_8239));
                    case SEARCH -> search = control(ab, new class_1799(class_1802.field_8788));
                    case ADD -> add = control(ab, new class_1799(class_1802.field_8251));
                    case BACK -> back = control(ab, new class_1799(class_1802.field_8077));
                }
            }
        }

        return new DialogChestModel(cleanTitle(common.comp_4301()),
                items, hasListItems, filter, search, add, back);
    }

    /** Control-like labels become fixed controls; player-named buttons stay list items (heads). */
    private static Role classify(String label) {
        // Player names are checked first, so a label naming a player stays a list item even if it
        // also contains a control word such as "filter".
        if (DialogIcons.playerName(label) != null) return Role.ITEM;
        String l = label.toLowerCase(Locale.ROOT).trim();
        if (l.contains("filter")) return Role.FILTER;
        if (l.contains("search")) return Role.SEARCH;
        // "+ Invite", "Add" and "Add player X" all give ADD, but "Address" does not, since it
        // neither starts with "+" nor equals "add".
        if (l.startsWith("+") || l.contains("add player") || l.equals("add")) return Role.ADD;
        // Back words must match the whole trimmed label, so "Back to menu" stays a list item.
        if (l.equals("back") || l.equals("return") || l.equals("close") || l.equals("exit") || l.equals("cancel")) return Role.BACK;
        return Role.ITEM;
    }

    private static DialogChestEntry control(class_11519 ab, class_1799 icon) {
        class_11416 data = ab.comp_4390();
        List<class_2561> tip = new ArrayList<>();
        tip.add(class_2561.method_43470(DialogIcons.cleanLabel(data.comp_4298().getString()))
                .method_27692(class_124.field_1068));
        data.comp_4299().ifPresent(t -> addLines(tip, t, class_124.field_1080));
        // The first tooltip line is the cleaned label, the optional second text follows as extra
        // lines, and the button's action is kept for clicks.
        return new DialogChestEntry(icon, tip, ab.comp_4391());
    }

    /** "Label: on/off" buttons keep their label + state; on entries get an enchant glint. */
    private static final Pattern TOGGLE = Pattern.compile("(?i)^(.*?):\\s*(on|off)\\s*$");

    private static DialogChestEntry toEntry(class_11519 ab, Function<String, class_1799> icons) {
        class_11416 data = ab.comp_4390();
        String label = data.comp_4298().getString();
        class_1799 icon = icons.apply(label);

        // For example, "Sounds: ON" matches with group 1 "Sounds" and group 2 "ON", so on is true;
        // "Mode: auto" does not match and takes the plain path below.
        Matcher toggle = TOGGLE.matcher(label);
        if (toggle.matches()) {
            boolean on = toggle.group(2).equalsIgnoreCase("on");
            List<class_2561> tip = new ArrayList<>();
            tip.add(class_2561.method_43470(DialogIcons.cleanLabel(toggle.group(1).trim())).method_27692(class_124.field_1068));
            tip.add(class_2561.method_43470(on ? "Enabled" : "Disabled")
                    .method_27692(on ? class_124.field_1060 : class_124.field_1061));
            data.comp_4299().ifPresent(t -> addLines(tip, t, class_124.field_1080));
            if (on) icon.method_57379(class_9334.field_49641, true);
            return new DialogChestEntry(icon, tip, ab.comp_4391());
        }

        List<class_2561> tip = new ArrayList<>();
        // A player-named button gets its cleaned label first and then any description; a button
        // with neither falls back to its cleaned label, so this tooltip is never empty.
        String player = DialogIcons.playerName(label);
        if (player != null) {
            tip.add(class_2561.method_43470(DialogIcons.cleanLabel(label)).method_27692(class_124.field_1054));
        }
        data.comp_4299().ifPresent(t -> addLines(tip, t, class_124.field_1080));
        if (tip.isEmpty()) {
            tip.add(class_2561.method_43470(DialogIcons.cleanLabel(label)).method_27692(class_124.field_1068));
        }
        return new DialogChestEntry(icon, tip, ab.comp_4391());
    }

    private static class_2561 cleanTitle(class_2561 title) {
        String s = title == null ? "" : title.getString();
        // The title is cut at its first double space and then trimmed, so "Shop  Page 2" becomes
        // "Shop". A double space at index 0 is not cut, and a blank result becomes "Menu".
        int dbl = s.indexOf("  ");
        if (dbl > 0) s = s.substring(0, dbl);
        s = s.trim();
        return class_2561.method_43470(s.isEmpty() ? "Menu" : s);
    }

    private static void addLines(List<class_2561> out, class_2561 text, class_124 color) {
        if (text == null) return;
        // The -1 limit keeps trailing empty strings, so "a\n" yields two lines: "a" and an empty
        // one.
        for (String line : text.getString().split("\n", -1)) {
            out.add(class_2561.method_43470(line).method_27692(color));
        }
    }
}
