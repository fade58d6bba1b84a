/*
 * Places instantanium ore during world generation, following the same three-step build as the
 * beskar feature but with its own numbers. feature() creates the feature, configures it with size
 * 31 over blocks accepted by the nested rule test, and places it with one count attempt,
 * InSquarePlacement, a height range from anchor -64 to anchor 64, and a biome filter. Until
 * feature() runs, CONFIGURED_FEATURE and PLACED_FEATURE are null, so placedFeature() returns null.
 * Placement in a level outside the single allowed dimension returns false before any ore logic
 * runs.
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

public class InstantaniumOreFeature extends OreFeature {
	public static InstantaniumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new InstantaniumOreFeature();
		// Reads INSTANTANIUM_ORE.get() right away, so the blocks register has to have fired before
		// this method is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("end_of_mine_tweaks:instantanium_ore", FEATURE, new OreConfiguration(
				InstantaniumOreFeatureRuleTest.INSTANCE, EndOfMineTweaksModBlocks.INSTANTANIUM_ORE.get().m_49966_(), 31));
		// Uses the holder made on the line above; calling these steps in a different order would
		// pass a null configured feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("end_of_mine_tweaks:instantanium_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Contains one dimension key, which is a different constant from the beskar feature's, so the
	 * two ores are tied to different dimensions.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public InstantaniumOreFeature() {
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
	private static class InstantaniumOreFeatureRuleTest extends RuleTest {
		static final InstantaniumOreFeatureRuleTest INSTANCE = new InstantaniumOreFeatureRuleTest();
		private static final Codec<InstantaniumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<InstantaniumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers the rule type under "end_of_mine_tweaks:instantanium_ore_match" during
			// common setup, which is a different id from the beskar test's.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("end_of_mine_tweaks:instantanium_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Null until the first call to m_7715_, which builds the list once.
		 */
		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
