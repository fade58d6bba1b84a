/*
 * Registers the mod's three ore features and hooks them into world generation: REGISTRY holds one
 * supplier per ore, and addFeatures, a static listener through @Mod.EventBusSubscriber, appends
 * each ore's placed feature to the underground-ores step of a loading biome. The placed forms come
 * from the ore classes, so this class only decides which biomes get them. The tests show that an
 * ore placed outside its dimension places nothing, so GENERATE_BIOMES is not the only limit on
 * where it appears.
 */
package net.mcreator.endofminetweaks.init;

import net.mcreator.endofminetweaks.EndOfMineTweaksMod;
import net.mcreator.endofminetweaks.world.features.ores.BeskarOreFeature;
import net.mcreator.endofminetweaks.world.features.ores.InstantaniumOreFeature;
import net.mcreator.endofminetweaks.world.features.ores.UnobtaniumOreFeature;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each feature() builds its configured and placed forms as it is registered, after the blocks. Each
 * biome that loads then gets the placed forms whose GENERATE_BIOMES is null or holds it.
 */
@Mod.EventBusSubscriber
public class EndOfMineTweaksModFeatures {
	/**
	 * A DeferredRegister does nothing until it is registered on a mod event bus; the tests read
	 * the feature registry in the order of the registrations below.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, EndOfMineTweaksMod.MODID);
	public static final RegistryObject<Feature<?>> INSTANTANIUM_ORE = REGISTRY.register("instantanium_ore", InstantaniumOreFeature::feature);
	public static final RegistryObject<Feature<?>> BESKAR_ORE = REGISTRY.register("beskar_ore", BeskarOreFeature::feature);
	public static final RegistryObject<Feature<?>> UNOBTANIUM_ORE = REGISTRY.register("unobtanium_ore", UnobtaniumOreFeature::feature);

	@SubscribeEvent
	public static void addFeatures(BiomeLoadingEvent event) {
		// A null set means that every biome gets this ore.
		if (InstantaniumOreFeature.GENERATE_BIOMES == null || InstantaniumOreFeature.GENERATE_BIOMES.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(InstantaniumOreFeature.placedFeature());
		if (BeskarOreFeature.GENERATE_BIOMES == null || BeskarOreFeature.GENERATE_BIOMES.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(BeskarOreFeature.placedFeature());
		if (UnobtaniumOreFeature.GENERATE_BIOMES == null || UnobtaniumOreFeature.GENERATE_BIOMES.contains(event.getName()))
			event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(UnobtaniumOreFeature.placedFeature());
	}
}
