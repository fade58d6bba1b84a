// Stand-in for the game's ResourceKey: the name of an entry of a given type.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
