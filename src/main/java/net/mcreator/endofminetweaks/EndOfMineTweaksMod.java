/*
 * Sets up the mod: one network channel with a fixed protocol string, a helper that registers
 * message types on that channel under increasing ids, and a constructor that wires the content
 * registers. The constructor builds the creative tab first and then hands the block, item and
 * feature deferred registers to the mod event bus.
 */
package net.mcreator.endofminetweaks;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.endofminetweaks.init.EndOfMineTweaksModBlocks;
import net.mcreator.endofminetweaks.init.EndOfMineTweaksModFeatures;
import net.mcreator.endofminetweaks.init.EndOfMineTweaksModItems;
import net.mcreator.endofminetweaks.init.EndOfMineTweaksModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("end_of_mine_tweaks")
public class EndOfMineTweaksMod {
	public static final Logger LOGGER = LogManager.getLogger(EndOfMineTweaksMod.class);
	public static final String MODID = "end_of_mine_tweaks";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both the client and the server check accept a peer only when its version string equals
	 * PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message id to hand out; each call to addNetworkMessage uses the current value and then
	 * bumps it, so the first message gets 0 and the second gets 1.
	 */
	private static int messageID = 0;

	/**
	 * Ids come from call order, so both sides must register the same message types in the same
	 * order for the ids to line up.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public EndOfMineTweaksMod() {
		// Must run before the items class loads at the REGISTRY line below, because that class
		// reads TAB_END_OF_MINE_TWEAKS in its static fields; swapping the order would give every
		// block item a null tab.
		EndOfMineTweaksModTabs.load();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		EndOfMineTweaksModBlocks.REGISTRY.register(modEventBus);
		EndOfMineTweaksModItems.REGISTRY.register(modEventBus);
		EndOfMineTweaksModFeatures.REGISTRY.register(modEventBus);
	}
}
