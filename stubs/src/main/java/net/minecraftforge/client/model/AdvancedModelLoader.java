// Stand-in for net.minecraftforge.client.model.AdvancedModelLoader of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

/** Model loading is not rebuilt: the returned model draws nothing. */
public class AdvancedModelLoader {

    public static IModelCustom loadModel(ResourceLocation resource) {
        return new IModelCustom() {
            @Override
            public void renderAll() {
            }
        };
    }
}
