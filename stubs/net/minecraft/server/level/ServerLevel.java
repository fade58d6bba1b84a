// Stand-in for the game's ServerLevel: a small world of one dimension, its ground a block by height, that keeps what is placed in it.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final IntFunction<Block> ground;
	public final Map<BlockPos, BlockState> placed = new HashMap<>();

	public ServerLevel(ResourceKey<Level> dimension, IntFunction<Block> ground) {
		super(dimension);
		this.ground = ground;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return placed.getOrDefault(pos, ground.apply(pos.y()).m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		placed.put(pos, state);
		return true;
	}
}
