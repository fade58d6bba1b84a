// Stand-in for the game's GenerationStep: Decoration is the step a feature is placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
