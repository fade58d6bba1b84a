// Stand-in for the game's FriendlyByteBuf: what messages are written to; the stand-in sends none.
package net.minecraft.network;

public class FriendlyByteBuf {
}
