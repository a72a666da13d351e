// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.ArrayList;

/** DefaultedList. */
public class class_2371<E> extends ArrayList<E> {
}
