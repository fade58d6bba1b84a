// Stand-in for the game's Holder: a value under its name.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation name, T value) {
}
