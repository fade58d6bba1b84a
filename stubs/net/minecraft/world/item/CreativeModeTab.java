// Stand-in for the game's CreativeModeTab: a labelled tab with an icon.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	public final String langId;

	public CreativeModeTab(String label) {
		langId = label;
	}

	public abstract ItemStack m_6976_();

	// Only the game's own search tab has a search bar unless a tab says otherwise.
	public boolean hasSearchBar() {
		return langId.equals("search");
	}
}
