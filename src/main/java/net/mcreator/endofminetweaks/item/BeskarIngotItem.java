/*
 * An item with no behaviour of its own, whose only setting puts it in TAB_END_OF_MINE_TWEAKS.
 */
package net.mcreator.endofminetweaks.item;

import net.mcreator.endofminetweaks.init.EndOfMineTweaksModTabs;
import net.minecraft.world.item.Item;

public class BeskarIngotItem extends Item {
	public BeskarIngotItem() {
		super(new Item.Properties().m_41491_(EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS));
	}
}
