// Stand-in for net.minecraft.entity.EntityList of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/** The entity names: name to class and back, and creating an entity by name. */
public class EntityList {

    private static final Map<String, Class<? extends Entity>> stringToClassMapping = new HashMap<String, Class<? extends Entity>>();
    private static final Map<Class<? extends Entity>, String> classToStringMapping = new HashMap<Class<? extends Entity>, String>();

    static {
        addMapping(EntityItem.class, "Item");
        addMapping(EntityXPOrb.class, "XPOrb");
        addMapping(EntityArrow.class, "Arrow");
        addMapping(EntityTNTPrimed.class, "PrimedTnt");
        addMapping(EntityFallingBlock.class, "FallingSand");
        addMapping(EntityPig.class, "Pig");
        addMapping(EntityHorse.class, "EntityHorse");
    }

    private static void addMapping(Class<? extends Entity> entityClass, String name) {
        stringToClassMapping.put(name, entityClass);
        classToStringMapping.put(entityClass, name);
    }

    /** A new entity of the named class in the world, or null for an unknown name. */
    public static Entity func_75620_a(String name, World world) {
        Class<? extends Entity> entityClass = stringToClassMapping.get(name);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The registered name of the entity's class, or null. */
    public static String func_75621_b(Entity entity) {
        return classToStringMapping.get(entity.getClass());
    }
}
