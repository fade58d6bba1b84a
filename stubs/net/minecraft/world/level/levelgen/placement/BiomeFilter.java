// Stand-in for the game's BiomeFilter: the stand-in's worlds are of the one biome that got the feature, so it keeps
// every position.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class BiomeFilter {
	public static PlacementModifier m_191561_() {
		return (random, pos) -> Stream.of(pos);
	}
}
