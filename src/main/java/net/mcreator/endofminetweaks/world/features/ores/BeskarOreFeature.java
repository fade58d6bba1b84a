/*
 * Places beskar ore during world generation. feature() fills three static fields in order: the
 * feature itself, a configured form with size 2 that swaps in the ore's default state wherever the
 * nested rule test accepts the block, and a placed form. The placed form makes one count attempt,
 * spreads it with InSquarePlacement, limits it to a height range built from anchors 1 to 128, and
 * applies a biome filter. placedFeature() returns null until feature() has run. At place time the
 * feature refuses any level whose dimension key is not in its set, and otherwise defers to the
 * normal ore logic.
 */
package net.mcreator.endofminetweaks.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.endofminetweaks.init.EndOfMineTweaksModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class BeskarOreFeature extends OreFeature {
	public static BeskarOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BeskarOreFeature();
		// The ore state comes from BESKAR_ORE.get(), so the block register must have fired before
		// feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("end_of_mine_tweaks:beskar_ore", FEATURE, new OreConfiguration(BeskarOreFeatureRuleTest.INSTANCE,
				EndOfMineTweaksModBlocks.BESKAR_ORE.get().m_49966_(), 2));
		// The placed form wraps the CONFIGURED_FEATURE holder just created, so this line depends
		// on the line above having run first.
		PLACED_FEATURE = PlacementUtils.m_206509_("end_of_mine_tweaks:beskar_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(128)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single dimension key; m_142674_ checks each placement's level against it.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);

	public BeskarOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BeskarOreFeatureRuleTest extends RuleTest {
		static final BeskarOreFeatureRuleTest INSTANCE = new BeskarOreFeatureRuleTest();
		private static final Codec<BeskarOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * The rule type only hands back CODEC; m_7319_ returns it, tying this test to the id that
		 * init registers.
		 */
		private static final RuleTestType<BeskarOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the id "end_of_mine_tweaks:beskar_ore_match" when
			// common setup fires on the mod bus.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("end_of_mine_tweaks:beskar_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test and reused by every later test.
		 */
		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50134_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
