/*
 * Defines an ore feature that places the mod's unobtanium ore block, along with its configured and
 * placed forms. Call feature() first: it builds the feature and fills the static holders that
 * placedFeature() later returns. During world generation, the placement method checks the level's
 * dimension against a fixed set and then hands off to the standard ore placement. A nested rule
 * test decides which blocks the ore may replace, and its type is registered under its own id
 * during common setup.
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

public class UnobtaniumOreFeature extends OreFeature {
	/**
	 * These three statics stay null until feature() runs. feature() replaces all three on each
	 * call.
	 */
	public static UnobtaniumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new UnobtaniumOreFeature();
		// The third OreConfiguration argument is the vein size, so each vein has size 1. The ore
		// may only replace blocks that the nested rule test accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("end_of_mine_tweaks:unobtanium_ore", FEATURE,
				new OreConfiguration(UnobtaniumOreFeatureRuleTest.INSTANCE, EndOfMineTweaksModBlocks.UNOBTANIUM_ORE.get().m_49966_(), 1));
		// One attempt per placement pass, spread within the square and limited to a height range
		// built from 1 and 64. The biome filter drops positions in biomes whose settings do not
		// list this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("end_of_mine_tweaks:unobtanium_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Placement goes ahead only in levels whose dimension key is in this one-element set.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46430_);

	public UnobtaniumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false places no ore at all for this attempt.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class UnobtaniumOreFeatureRuleTest extends RuleTest {
		/**
		 * A single shared instance. The unit codec always decodes to it, so no data is serialized.
		 */
		static final UnobtaniumOreFeatureRuleTest INSTANCE = new UnobtaniumOreFeatureRuleTest();
		private static final Codec<UnobtaniumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<UnobtaniumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// This registers the same type object that m_7319_ returns, so the rule test can be
			// looked up by this id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("end_of_mine_tweaks:unobtanium_ore_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test rather than when the class loads.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Accepts a position only when its block is in base_blocks. The random source plays no
		 * part in the result.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50259_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
