// Stand-in for net.minecraftforge.client.model.IModelCustom of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.client.model;

/** A loaded model. */
public interface IModelCustom {

    void renderAll();
}
