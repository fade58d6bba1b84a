// Stand-in for Forge's loader: the game's part when it starts as a client or a server (the argument), then what the mod
// set up, printed.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	// The small world of each dimension, with the ore placed in it.
	public static final Map<ResourceKey<Level>, ServerLevel> LEVELS = new LinkedHashMap<>();

	/**
	 * Forge's loader has no main method; this one takes the side as its only argument and loads
	 * just the mod whose classes folder holds META-INF/mods.toml.
	 */
	public static void main(String[] args) throws Exception {
		Dist dist = switch (args.length == 1 ? args[0] : "") {
			case "client" -> Dist.CLIENT;
			case "server" -> Dist.DEDICATED_SERVER;
			default -> throw new IllegalArgumentException("start as client or server");
		};
		// The mod's classes folder holds its META-INF/mods.toml.
		Path toml = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(Files.readString(toml));
		modId.find();
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		// Only the first @Mod class is checked against the first modId in mods.toml, while Forge
		// loads every mod the file lists.
		if (!modClass.getAnnotation(Mod.class).value().equals(modId.group(1)))
			throw new IllegalStateException(modClass + " is not the mod " + modId.group(1) + " of mods.toml");

		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are chosen by side alone, while Forge also matches the annotation's
			// modid, which this Mod.EventBusSubscriber lacks.
			if (subscriber != null && List.of(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only these three registries get a Register event, in this fixed order, while Forge fires
		// one for every registry.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT)
			modBus.post(new FMLClientSetupEvent());

		System.out.println("blocks: " + ForgeRegistries.BLOCKS.entries.keySet());
		System.out.println("items: " + ForgeRegistries.ITEMS.entries.entrySet().stream()
				.map(e -> e.getKey() + " (tab " + e.getValue().getItemCategory().langId + ")").collect(Collectors.joining(", ")));
		System.out.println("features: " + ForgeRegistries.FEATURES.entries.keySet());
		for (CreativeModeTab tab : ForgeRegistries.ITEMS.entries.values().stream().map(i -> i.getItemCategory()).distinct().toList())
			System.out.println("tab " + tab.langId + ": icon " + name(ForgeRegistries.BLOCKS, tab.m_6976_().block()) + ", search bar " + tab.hasSearchBar());
		System.out.println("rule tests: " + Registry.f_122861_.entries.keySet());
		System.out.println("render layers: " + ItemBlockRenderTypes.TYPE_BY_BLOCK.entrySet().stream()
				.map(e -> name(ForgeRegistries.BLOCKS, e.getKey()) + " " + e.getValue().name()).toList());
		// Only these three biomes fire BiomeLoadingEvent, while Forge fires it for every biome the
		// game loads.
		generate("plains", Level.f_46428_, y -> y < 0 ? Blocks.f_152550_ : Blocks.f_50069_);
		generate("nether_wastes", Level.f_46429_, y -> Blocks.f_50134_);
		generate("the_end", Level.f_46430_, y -> Blocks.f_50259_);
	}

	// Loads the biome, then places each ore feature it got over 8 by 8 chunks of a world of its dimension.
	private static void generate(String biome, ResourceKey<Level> dimension, IntFunction<Block> ground) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		List<Holder<PlacedFeature>> features = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
		System.out.println("biome " + event.getName() + ": " + features.stream().map(Holder::name).toList());
		ServerLevel level = new ServerLevel(dimension, ground);
		LEVELS.put(dimension, level);
		Random random = new Random(0);
		for (int x = 0; x < 8; x++)
			for (int z = 0; z < 8; z++)
				for (Holder<PlacedFeature> feature : features)
					feature.value().place(level, random, new BlockPos(x * 16, 0, z * 16));
		Map<Block, IntSummaryStatistics> ores = level.placed.entrySet().stream()
				.collect(Collectors.groupingBy(e -> e.getValue().m_60734_(), Collectors.summarizingInt(e -> e.getKey().y())));
		ores.forEach((ore, y) -> System.out.println(dimension.location() + ": " + name(ForgeRegistries.BLOCKS, ore) + " " + y.getCount() + " blocks, y "
				+ y.getMin() + ".." + y.getMax()));
	}

	private static <T> Object name(Registry<T> registry, T value) {
		return registry.entries.entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
	}
}
