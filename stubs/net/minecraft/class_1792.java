// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Item. */
public class class_1792 implements class_1935 {
	@Override
	public class_1792 method_8389() {
		return this;
	}

	public class_2561 method_63680() {
		return class_2561.method_43470(class_7923.field_41178.method_10221(this).method_12832());
	}
}
