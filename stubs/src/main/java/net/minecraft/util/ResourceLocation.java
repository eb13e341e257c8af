// Stand-in for net.minecraft.util.ResourceLocation of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.util;

/** A resource name: "domain:path" (domain "minecraft" when none is given). */
public class ResourceLocation {

    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.resourceDomain = colon >= 0 ? name.substring(0, colon).toLowerCase() : "minecraft";
        this.resourcePath = colon >= 0 ? name.substring(colon + 1) : name;
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && resourceDomain.equals(((ResourceLocation) o).resourceDomain)
                && resourcePath.equals(((ResourceLocation) o).resourcePath);
    }

    @Override
    public int hashCode() {
        return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
