// Stand-in for net.minecraft.nbt.NBTBase of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.nbt;

/** A named-binary-tag value: here only the compound (type 10) and the list (type 9). */
public abstract class NBTBase {

    /** The tag type id (9 list, 10 compound). */
    public abstract byte func_74732_a();

    /** A deep copy. */
    public abstract NBTBase func_74737_b();

    /** Copies a stored value: tags deeply, arrays by value, immutable boxes as they are. */
    static Object copyValue(Object value) {
        if (value instanceof NBTBase) {
            return ((NBTBase) value).func_74737_b();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof int[]) {
            return ((int[]) value).clone();
        }
        return value;
    }
}
