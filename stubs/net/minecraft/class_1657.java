// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 {
	/**
	 * Unlike the game, the hand stacks here are not slots of the inventory list.
	 */
	public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
	public boolean creative;
	private final class_1661 inventory = new class_1661();

	public class_1799 method_6047() { return mainHand; }
	public class_1799 method_6079() { return offHand; }
	public class_1661 method_31548() { return inventory; }
	public boolean method_7337() { return creative; }
}
