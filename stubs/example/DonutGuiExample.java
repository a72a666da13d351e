// The README's example: plays the game's part against the stand-in in stubs/; not shipped.
package example;

import com.example.donutgui.DonutGuiMod;
import com.example.donutgui.client.WrapperScreen;
import com.example.donutgui.client.dialog.DonutDialogs;

import java.nio.file.Files;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_11416;
import net.minecraft.class_11417;
import net.minecraft.class_11426;
import net.minecraft.class_11435;
import net.minecraft.class_11519;
import net.minecraft.class_11520;
import net.minecraft.class_11525;
import net.minecraft.class_11909;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_8673;
import net.minecraft.class_9334;

public final class DonutGuiExample {
	public static void main(String[] args) throws Exception {
		// Fabric starts the mod, with its config in a scratch folder.
		System.setProperty("fabric.configDir", Files.createTempDirectory("donutgui-config").toString());
		new DonutGuiMod().onInitializeClient();
		class_310 client = class_310.method_1551();

		// 1. The server opens a 6-row auction chest; setScreen hands it to the mod's wrap first.
		class_1707 chest = new class_1707(6);
		for (int i = 0; i < 9; i++) put(chest, i, class_1802.field_8157, null);
		put(chest, 10, class_1802.field_8477, "Diamond x3");
		put(chest, 13, class_1802.field_8687, "Emerald x16");
		put(chest, 22, class_1802.field_8695, "Gold Ingot x8");
		put(chest, 45, class_1802.field_8107, "Previous Page");
		put(chest, 49, class_1802.field_8077, "Close");
		put(chest, 53, class_1802.field_8107, "Next Page");
		// Wrap is called by hand here because this stub's setScreen only stores the screen and
		// sizes it to 320x240; in the game, setScreen itself passes the screen to wrap.
		client.method_1507(WrapperScreen.wrap(new class_476(chest, client.field_1724.method_31548(), class_2561.method_43470("Auction House (Page 1)"))));
		System.out.println("Chest \"Auction House (Page 1)\" opened as " + client.field_1755.getClass().getSimpleName() + "; frame:");
		print(client, 0, 0);
		for (int i = 0; i < chest.field_7761.size(); i++) {
			var slot = chest.field_7761.get(i);
			if (!slot.method_7677().method_7960()) {
				System.out.println("  slot " + i + " " + slot.method_7677() + " at " + slot.field_7873 + "," + slot.field_7872);
			}
		}

		// 2. The server shows a main menu dialog; the mod's dialog mixin hands it to DonutDialogs.show.
		class_8673 network = new class_8673();
		class_11426 menu = new class_11426(new class_11417(class_2561.method_43470("Main Menu"), Optional.empty(), true, false,
			class_11520.field_60962, List.of(new class_11435(class_2561.method_43470("Welcome back!"), 200)), List.of()),
			List.of(button("Home", "home"), button("Auction", "ah"), button("Friends", "friends"), button("Back", "menu")),
			Optional.empty(), 2);
		DonutDialogs.show(menu, network.method_72017());
		// The screen is at (72, 54) in the 320x240 window: slot 21 of its grid is at (134, 108).
		System.out.println("Dialog \"Main Menu\" shown as " + client.field_1755.getClass().getSimpleName() + "; frame, hovering slot 21:");
		print(client, 135, 109);
		client.field_1755.method_25402(new class_11909(135, 109, 0), false);
		System.out.println("Clicked slot 21; sent to the server: " + network.sent);
	}

	private static void put(class_1707 chest, int slot, class_1792 item, String name) {
		class_1799 stack = new class_1799(item);
		if (name != null) stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
		chest.field_7761.get(slot).method_7673(stack);
	}

	private static class_11519 button(String label, String command) {
		return new class_11519(new class_11416(class_2561.method_43470(label), Optional.empty(), 150),
			Optional.of(new class_11525(new class_2558.class_10609(command))));
	}

	private static void print(class_310 client, int mouseX, int mouseY) {
		class_332 ctx = new class_332();
		client.field_1755.method_25394(ctx, mouseX, mouseY, 0);
		// Only this stub's DrawContext keeps the drawn list, recording each draw call with its
		// position; the game's DrawContext renders instead and keeps no such list.
		ctx.drawn.forEach(d -> System.out.println("  " + d));
	}
}
