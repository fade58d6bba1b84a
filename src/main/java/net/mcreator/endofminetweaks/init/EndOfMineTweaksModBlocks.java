/*
 * Declares six blocks in a deferred register keyed by the mod id, one ore and one storage block
 * for each of three materials, and adds a client-only hook that runs the beskar ore's render-layer
 * setup. Each supplier constructs its block only when the register fires on the mod bus, so the
 * RegistryObject fields have no value before then. The items class and the ore features call get()
 * on these fields later and depend on that firing having happened.
 */
package net.mcreator.endofminetweaks.init;

import net.mcreator.endofminetweaks.EndOfMineTweaksMod;
import net.mcreator.endofminetweaks.block.BeskarBlockBlock;
import net.mcreator.endofminetweaks.block.BeskarOreBlock;
import net.mcreator.endofminetweaks.block.InstantaniumBlockBlock;
import net.mcreator.endofminetweaks.block.InstantaniumOreBlock;
import net.mcreator.endofminetweaks.block.UnobtaniumBlockBlock;
import net.mcreator.endofminetweaks.block.UnobtaniumOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EndOfMineTweaksModBlocks {
	/**
	 * Nothing is registered until the mod constructor passes this register to the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, EndOfMineTweaksMod.MODID);
	public static final RegistryObject<Block> INSTANTANIUM_ORE = REGISTRY.register("instantanium_ore", () -> new InstantaniumOreBlock());
	public static final RegistryObject<Block> INSTANTANIUM_BLOCK = REGISTRY.register("instantanium_block", () -> new InstantaniumBlockBlock());
	public static final RegistryObject<Block> BESKAR_ORE = REGISTRY.register("beskar_ore", () -> new BeskarOreBlock());
	public static final RegistryObject<Block> BESKAR_BLOCK = REGISTRY.register("beskar_block", () -> new BeskarBlockBlock());
	public static final RegistryObject<Block> UNOBTANIUM_ORE = REGISTRY.register("unobtanium_ore", () -> new UnobtaniumOreBlock());
	public static final RegistryObject<Block> UNOBTANIUM_BLOCK = REGISTRY.register("unobtanium_block", () -> new UnobtaniumBlockBlock());

	/**
	 * The value Dist.CLIENT keeps this subscriber from being wired on a dedicated server, so the
	 * render-layer call below runs only on a client during client setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			BeskarOreBlock.registerRenderLayer();
		}
	}
}
