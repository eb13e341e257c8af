// Stand-in for net.minecraft.block.material.Material of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.block.material;

public class Material {
    /** air */
    public static final Material field_151579_a = new Material(false, false, true);
    /** ground */
    public static final Material field_151578_c = new Material(true, false, false);
    /** wood */
    public static final Material field_151575_d = new Material(true, false, false);
    /** rock */
    public static final Material field_151576_e = new Material(true, false, false);
    /** iron */
    public static final Material field_151573_f = new Material(true, false, false);
    /** water */
    public static final Material field_151586_h = new Material(false, true, true);
    /** lava */
    public static final Material field_151587_i = new Material(false, true, true);
    /** fire */
    public static final Material field_151581_o = new Material(false, false, true);
    /** circuits (torches, redstone) */
    public static final Material field_151594_q = new Material(false, false, false);
    /** glass */
    public static final Material field_151592_s = new Material(true, false, false);
    /** redstone lamp */
    public static final Material field_151591_t = new Material(true, false, false);
    /** snow layer */
    public static final Material field_151597_y = new Material(false, false, true);
    /** TNT */
    public static final Material field_151590_u = new Material(true, false, false);

    private final boolean solid;
    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean solid, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    /** isSolid */
    public boolean func_76220_a() {
        return solid;
    }

    /** isLiquid */
    public boolean func_76224_d() {
        return liquid;
    }

    /** isReplaceable */
    public boolean func_76222_j() {
        return replaceable;
    }
}
