// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** HandledScreen: draws each slot's item at the slot's position in the centred background. */
public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	public T method_17577() {
		return field_2797;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		int x = (field_22789 - 176) / 2;
		int y = (field_22790 - 222) / 2;
		for (class_1735 slot : field_2797.field_7761) {
			context.method_51427(slot.method_7677(), x + slot.field_7873, y + slot.field_7872);
		}
	}
}
