// Stand-in for Forge's SubscribeEvent: marks a listener of the event its parameter takes.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike Forge's, this has no priority or receiveCanceled element and no method-only target.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
