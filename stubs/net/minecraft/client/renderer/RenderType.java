// Stand-in for the game's RenderType: a render layer by name.
package net.minecraft.client.renderer;

public record RenderType(String name) {
	public static RenderType m_110463_() {
		return new RenderType("cutout");
	}
}
