// Stand-in for cpw.mods.fml.common.registry.FMLControlledNamespacedRegistry of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Numeric ids and names of the game's items or blocks. An object asked for its id before it was
 * registered gets the next free id, so every item or block has one.
 */
public class FMLControlledNamespacedRegistry<I> {

    private final List<I> byId = new ArrayList<I>();
    private final IdentityHashMap<I, Integer> ids = new IdentityHashMap<I, Integer>();
    private final Map<String, I> byName = new HashMap<String, I>();

    /** Registers obj under name (keeps its id if it already has one). */
    public void add(String name, I obj) {
        if (byName.containsKey(name)) {
            throw new IllegalArgumentException("The name " + name + " is already registered");
        }
        func_148757_b(obj);
        byName.put(name, obj);
    }

    /** getObjectById: the object with this id, or null. */
    public I func_148754_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    /** getIDForObject: the id of obj (-1 for null). */
    public int func_148757_b(I obj) {
        if (obj == null) {
            return -1;
        }
        Integer id = ids.get(obj);
        if (id == null) {
            id = byId.size();
            byId.add(obj);
            ids.put(obj, id);
        }
        return id;
    }

    /** getNameForObject: the name obj was registered under, or null. */
    public String func_148750_c(I obj) {
        for (Map.Entry<String, I> e : byName.entrySet()) {
            if (e.getValue() == obj) {
                return e.getKey();
            }
        }
        return null;
    }

    /** getObject: the object registered under name, or null. */
    public I func_82594_a(String name) {
        return byName.get(name);
    }
}
