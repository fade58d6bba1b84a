// Stand-in for the game's OreFeature: a vein of up to size blocks of the ore around the origin, in the origin's layer
// here, each where the rule test accepts the block there. True when it placed one.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.config();
		WorldGenLevel level = context.m_159774_();
		Random random = context.random();
		BlockPos origin = context.origin();
		// Size 9 gives radius 3, so x and z stay within ±3 at one height; the game's veins spread
		// in three dimensions.
		int radius = (int) Math.sqrt(config.size());
		boolean placed = false;
		for (int i = 0; i < config.size(); i++) {
			BlockPos pos = new BlockPos(origin.x() + random.nextInt(2 * radius + 1) - radius, origin.y(), origin.z() + random.nextInt(2 * radius + 1) - radius);
			if (config.target().m_7715_(level.m_8055_(pos), random))
				placed |= level.m_7731_(pos, config.state(), 2);
		}
		return placed;
	}
}
