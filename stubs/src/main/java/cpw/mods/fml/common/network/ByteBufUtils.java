// Stand-in for cpw.mods.fml.common.network.ByteBufUtils of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Strings and item stacks in packet buffers. */
public class ByteBufUtils {

    /** A varint byte length, then the UTF-8 bytes. */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from);
        byte[] bytes = new byte[len];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Item id (short, -1 for no stack), count (byte) and damage (short). The stand-in NBT has no
     * binary form, so a stack carrying a tag is refused rather than sent without it.
     */
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) {
            to.writeShort(-1);
            return;
        }
        if (stack.field_77990_d != null) {
            throw new UnsupportedOperationException("Item stacks with NBT cannot be sent in this stand-in");
        }
        to.writeShort(Item.func_150891_b(stack.func_77973_b()));
        to.writeByte(stack.field_77994_a);
        to.writeShort(stack.func_77960_j());
    }

    public static ItemStack readItemStack(ByteBuf from) {
        short id = from.readShort();
        if (id < 0) {
            return null;
        }
        int count = from.readByte();
        int damage = from.readShort();
        return new ItemStack(Item.func_150899_d(id), count, damage);
    }

    private static void writeVarInt(ByteBuf to, int value) {
        while ((value & ~0x7F) != 0) {
            to.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        to.writeByte(value);
    }

    private static int readVarInt(ByteBuf from) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = from.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 0x80) != 0);
        return value;
    }
}
