/*
 * Registers the mod's items. Each ingot gets a plain item, and block() adds a block item for each
 * block in the blocks class, all placed in the mod's creative tab. Each block item takes its name
 * from its block's id, so both registries use the same name for it. The tab is read as a value
 * when this class initializes, which is why the mod constructor calls load() before touching this
 * class.
 */
package net.mcreator.endofminetweaks.init;

import net.mcreator.endofminetweaks.EndOfMineTweaksMod;
import net.mcreator.endofminetweaks.item.BeskarIngotItem;
import net.mcreator.endofminetweaks.item.InstantaniumIngotItem;
import net.mcreator.endofminetweaks.item.UnobtaniumIngotItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EndOfMineTweaksModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, EndOfMineTweaksMod.MODID);
	/**
	 * The order of these fields is the order in which entries are added to the register.
	 */
	public static final RegistryObject<Item> INSTANTANIUM_ORE = block(EndOfMineTweaksModBlocks.INSTANTANIUM_ORE,
			EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);
	public static final RegistryObject<Item> INSTANTANIUM_INGOT = REGISTRY.register("instantanium_ingot", () -> new InstantaniumIngotItem());
	public static final RegistryObject<Item> INSTANTANIUM_BLOCK = block(EndOfMineTweaksModBlocks.INSTANTANIUM_BLOCK,
			EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);
	public static final RegistryObject<Item> BESKAR_ORE = block(EndOfMineTweaksModBlocks.BESKAR_ORE, EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);
	public static final RegistryObject<Item> BESKAR_INGOT = REGISTRY.register("beskar_ingot", () -> new BeskarIngotItem());
	public static final RegistryObject<Item> BESKAR_BLOCK = block(EndOfMineTweaksModBlocks.BESKAR_BLOCK, EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);
	public static final RegistryObject<Item> UNOBTANIUM_ORE = block(EndOfMineTweaksModBlocks.UNOBTANIUM_ORE,
			EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);
	public static final RegistryObject<Item> UNOBTANIUM_INGOT = REGISTRY.register("unobtanium_ingot", () -> new UnobtaniumIngotItem());
	public static final RegistryObject<Item> UNOBTANIUM_BLOCK = block(EndOfMineTweaksModBlocks.UNOBTANIUM_BLOCK,
			EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS);

	/**
	 * Derives the item name from block.getId() through m_135815_, so the BESKAR_ORE block gives an
	 * item of the same name. block.get() sits inside the supplier, so the block is looked up only
	 * when the item registry fires, after blocks exist. The tab, by contrast, is captured the
	 * moment this method is called during class initialization.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
