// Stand-in for the game's ItemStack, here only of a block's item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public record ItemStack(Block block) {
}
