// Stand-in for net.minecraft.item.ItemArmor of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.item;

/** A piece of armour: its material, render index and type (0 helmet, 1 plate, 2 legs, 3 boots). */
public class ItemArmor extends Item {

    private static final int[] MAX_DAMAGE_ARRAY = new int[] {11, 16, 15, 13};

    public final int field_77881_a;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77881_a = armorType;
        this.func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    /**
     * An armour material. The game's is an enum that Forge's EnumHelper extends at run time; here it
     * is a plain class whose constructor EnumHelper.addArmorMaterial calls.
     */
    public static final class ArmorMaterial {

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
            this.name = name;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reductionAmounts.clone();
            this.enchantability = enchantability;
        }

        public int func_78046_a(int armorType) {
            return MAX_DAMAGE_ARRAY[armorType] * maxDamageFactor;
        }

        public String name() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
