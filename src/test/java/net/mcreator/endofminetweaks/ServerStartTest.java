/*
 * Starts the mod as a dedicated server and checks that no block got a render layer, which shows
 * that the client-only render setup never ran.
 */
package net.mcreator.endofminetweaks;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ServerStartTest {
	@Test
	void aDedicatedServerLoadsTheModWithoutTheClientHandler() throws Exception {
		ModLoader.main(new String[] { "server" });
		assertTrue(ItemBlockRenderTypes.TYPE_BY_BLOCK.isEmpty());
	}
}
