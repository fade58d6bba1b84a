/*
 * An ore block built like the other two ores (material f_76278_, m_60913_ values 3 and 3); it
 * alone also gets a render layer on the client.
 */
package net.mcreator.endofminetweaks.block;

import net.mcreator.endofminetweaks.init.EndOfMineTweaksModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BeskarOreBlock extends Block {
	public BeskarOreBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3f, 3f));
	}

	/**
	 * Needs BESKAR_ORE registered first, since get() on an empty RegistryObject throws; the tests
	 * expect this layer after a client start and none after a server start.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(EndOfMineTweaksModBlocks.BESKAR_ORE.get(), RenderType.m_110463_());
	}
}
