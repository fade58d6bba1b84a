/*
 * Starts the mod once and checks what that start leaves in static state: registry contents and
 * order, tabs, render layers, rule tests, the blocks placed in each dimension, and the network
 * channel. Every test shares that one start, so a test that changes shared state, as the message
 * test does by adding messages, affects any test that reads it later.
 */
package net.mcreator.endofminetweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.endofminetweaks.init.EndOfMineTweaksModBlocks;
import net.mcreator.endofminetweaks.init.EndOfMineTweaksModTabs;
import net.mcreator.endofminetweaks.world.features.ores.BeskarOreFeature;
import net.mcreator.endofminetweaks.world.features.ores.InstantaniumOreFeature;
import net.mcreator.endofminetweaks.world.features.ores.UnobtaniumOreFeature;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The mod as a client starts it; ServerStartTest starts it as a server.
class EndOfMineTweaksModTest {
	/**
	 * Runs once for the class; the tests below only read what it leaves behind.
	 */
	@BeforeAll
	static void start() throws Exception {
		ModLoader.main(new String[] { "client" });
	}

	/**
	 * Keeps registration order, since Registry stores a LinkedHashMap, and strips the mod's
	 * namespace: end_of_mine_tweaks:beskar_ore becomes beskar_ore, and other namespaces stay.
	 */
	static String names(Registry<?> registry) {
		return registry.entries.keySet().toString().replace("end_of_mine_tweaks:", "");
	}

	@Test
	void loadRegistersTheBlocksItemsAndFeaturesUnderTheModId() {
		// Whole strings are compared, so an entry that is moved, added or renamed fails the test;
		// among the items, each ingot sits between its ore and its block.
		assertEquals("[instantanium_ore, instantanium_block, beskar_ore, beskar_block, unobtanium_ore, unobtanium_block]", names(ForgeRegistries.BLOCKS));
		assertEquals("[instantanium_ore, instantanium_ingot, instantanium_block, beskar_ore, beskar_ingot, beskar_block, unobtanium_ore, "
				+ "unobtanium_ingot, unobtanium_block]", names(ForgeRegistries.ITEMS));
		assertEquals("[instantanium_ore, beskar_ore, unobtanium_ore]", names(ForgeRegistries.FEATURES));
	}

	@Test
	void everyItemIsInTheTabWhichShowsTheInstantaniumOreWithoutSearchBar() {
		CreativeModeTab tab = EndOfMineTweaksModTabs.TAB_END_OF_MINE_TWEAKS;
		// This covers the block items too, so every block item must name the tab as well.
		ForgeRegistries.ITEMS.entries.values().forEach(item -> assertSame(tab, item.getItemCategory()));
		assertEquals("tabend_of_mine_tweaks", tab.langId);
		assertSame(EndOfMineTweaksModBlocks.INSTANTANIUM_ORE.get(), tab.m_6976_().block());
		assertFalse(tab.hasSearchBar());
	}

	@Test
	void clientSetupGivesTheBeskarOreTheCutoutLayer() {
		// The whole map is compared, so giving any other block a layer also fails.
		assertEquals(Map.of(EndOfMineTweaksModBlocks.BESKAR_ORE.get(), RenderType.m_110463_()), ItemBlockRenderTypes.TYPE_BY_BLOCK);
	}

	@Test
	void ruleTestsAreRegisteredAndAcceptTheirHostBlocksOnly() {
		assertEquals("[beskar_ore_match, instantanium_ore_match, unobtanium_ore_match]", names(Registry.f_122861_));
		List<Block> blocks = List.of(Blocks.f_50069_, Blocks.f_152550_, Blocks.f_50134_, Blocks.f_50259_, EndOfMineTweaksModBlocks.BESKAR_ORE.get());
		// Instantanium accepts the first two hosts, beskar the third and unobtanium the fourth;
		// none accepts the beskar ore block, so that ore is never overwritten by another vein.
		assertEquals("[true, true, false, false, false]", blocks.stream().map(b -> InstantaniumOreFeature.CONFIGURED_FEATURE.value().config().target().m_7715_(b.m_49966_(), null))
				.toList().toString());
		assertEquals("[false, false, true, false, false]", blocks.stream().map(b -> BeskarOreFeature.CONFIGURED_FEATURE.value().config().target().m_7715_(b.m_49966_(), null))
				.toList().toString());
		assertEquals("[false, false, false, true, false]", blocks.stream().map(b -> UnobtaniumOreFeature.CONFIGURED_FEATURE.value().config().target().m_7715_(b.m_49966_(), null))
				.toList().toString());
	}

	/**
	 * Fails if the level got nothing, or if any placed state is another block or lies outside
	 * bottom to top, both bounds included.
	 */
	static void assertOnly(Block ore, ResourceKey<Level> dimension, int bottom, int top) {
		Map<BlockPos, BlockState> placed = ModLoader.LEVELS.get(dimension).placed;
		assertFalse(placed.isEmpty());
		placed.forEach((pos, state) -> assertTrue(state.m_60734_() == ore && pos.y() >= bottom && pos.y() <= top, pos + " " + state));
	}

	@Test
	void eachOreGeneratesOnlyInItsDimensionWithinItsHeights() {
		assertOnly(EndOfMineTweaksModBlocks.INSTANTANIUM_ORE.get(), Level.f_46428_, -64, 64);
		// Both in deepslate, below y 0, and in stone.
		assertEquals(2, ModLoader.LEVELS.get(Level.f_46428_).placed.keySet().stream().map(pos -> pos.y() < 0).distinct().count());
		assertOnly(EndOfMineTweaksModBlocks.BESKAR_ORE.get(), Level.f_46429_, 1, 128);
		assertOnly(EndOfMineTweaksModBlocks.UNOBTANIUM_ORE.get(), Level.f_46430_, 1, 64);
	}

	@Test
	void anOreFeatureOutsideItsDimensionPlacesNothingEvenInItsHostBlock() {
		// Every height of this level is Blocks.f_50069_, which the instantanium rule test accepts,
		// so only the dimension can keep the ore out.
		ServerLevel nether = new ServerLevel(Level.f_46429_, y -> Blocks.f_50069_);
		// Seed 0 makes the run repeatable; place returns true if any position got a block.
		assertFalse(InstantaniumOreFeature.PLACED_FEATURE.value().place(nether, new Random(0), new BlockPos(0, 0, 0)));
		assertTrue(nether.placed.isEmpty());
	}

	/**
	 * The two message types differ only in class, so the ids they get can be told apart.
	 */
	record Ping(int id) {
	}

	record Pong(int id) {
	}

	@Test
	void messagesTakeIdsInCallOrderOnAChannelThatAcceptsProtocolOneOnly() {
		// The encoder and handler do nothing, because only the registration is checked.
		EndOfMineTweaksMod.addNetworkMessage(Ping.class, (message, buffer) -> {}, buffer -> new Ping(0), (message, context) -> {});
		EndOfMineTweaksMod.addNetworkMessage(Pong.class, (message, buffer) -> {}, buffer -> new Pong(0), (message, context) -> {});
		SimpleChannel channel = EndOfMineTweaksMod.PACKET_HANDLER;
		// Ids 0 and 1 hold only if no message was added to PACKET_HANDLER before this test.
		assertSame(Ping.class, channel.messages().get(0).type());
		assertSame(Pong.class, channel.messages().get(1).type());
		assertTrue(channel.clientAcceptedVersions().test("1") && channel.serverAcceptedVersions().test("1"));
		assertFalse(channel.clientAcceptedVersions().test("2") || channel.serverAcceptedVersions().test("2"));
	}
}
