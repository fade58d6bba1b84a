// Stand-in for Forge's FMLCommonSetupEvent: fired on both sides after registration.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly and lacks Forge's enqueueWork.
 */
public class FMLCommonSetupEvent extends Event {
}
