/*
 * Holds the mod's single creative tab, which load() builds. The field is null until load() runs,
 * and each call to load() replaces it with a new tab.
 */
package net.mcreator.endofminetweaks.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EndOfMineTweaksModTabs {
	public static CreativeModeTab TAB_END_OF_MINE_TWEAKS;

	public static void load() {
		TAB_END_OF_MINE_TWEAKS = new CreativeModeTab("tabend_of_mine_tweaks") {
			@Override
			public ItemStack m_6976_() {
				// get() runs only when this icon stack is requested, so the ore block must already
				// be registered by then.
				return new ItemStack(EndOfMineTweaksModBlocks.INSTANTANIUM_ORE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
