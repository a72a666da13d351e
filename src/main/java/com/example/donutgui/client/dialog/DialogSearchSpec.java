package com.example.donutgui.client.dialog;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** What the search sign shows, and what runs with the typed text. */
@Environment(EnvType.CLIENT)
public record DialogSearchSpec(String initial, String label, String submitLabel, String cancelLabel, Consumer<String> onSubmit) {
}
