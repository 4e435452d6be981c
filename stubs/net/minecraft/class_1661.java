// Stand-in for PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	/**
	 * This list starts empty and grows in this stub, while the game's list has a fixed number of
	 * slots.
	 */
	public final List<class_1799> field_7547 = new ArrayList<>();
}
