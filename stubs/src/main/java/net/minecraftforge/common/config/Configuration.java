// Stand-in for net.minecraftforge.common.config.Configuration of Minecraft Forge 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A .cfg file in Forge's text form:
 * <pre>
 * ~CONFIG_VERSION: 1
 * ####...
 * # category
 * #---...#
 * # category comment
 * ####...
 *
 * category {
 *     # comment [range: 1 ~ 120, default: 10]
 *     I:name=10
 *
 *     S:list &lt;
 *         a
 *      &gt;
 * }
 * </pre>
 * Types are I (int), B (boolean), D (double) and S (string; floats are kept as strings, as Forge
 * does). Category names are lower case. A getter creates a missing entry with its default and
 * comment, and returns the stored value clamped to [min, max]. hasChanged() tells whether
 * anything was created or a comment changed since the last load or save.
 */
public class Configuration {

    private static final String BANNER = "##########################################################################################################";
    private static final String SEPARATOR = "#--------------------------------------------------------------------------------------------------------#";
    private static final String VERSION_KEY = "~CONFIG_VERSION:";

    private final File file;
    private final String definedConfigVersion;
    private String loadedConfigVersion;
    private final Map<String, Category> categories = new TreeMap<String, Category>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        load();
    }

    public String getDefinedConfigVersion() {
        return definedConfigVersion;
    }

    /** The version line of the file as loaded; null for a new file. */
    public String getLoadedConfigVersion() {
        return loadedConfigVersion;
    }

    public boolean hasChanged() {
        return changed;
    }

    public Set<String> getCategoryNames() {
        return categories.keySet();
    }

    public void addCustomCategoryComment(String category, String comment) {
        Category cat = getCategory(category);
        if (!equal(cat.comment, comment)) {
            cat.comment = comment;
            changed = true;
        }
    }

    public void setCategoryComment(String category, String comment) {
        addCustomCategoryComment(category, comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property prop = get(category, name, 'B', Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]");
        String v = prop.value.trim();
        if ("true".equalsIgnoreCase(v)) {
            return true;
        }
        if ("false".equalsIgnoreCase(v)) {
            return false;
        }
        return defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, 'I', Integer.toString(defaultValue),
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        int v;
        try {
            v = Integer.parseInt(prop.value.trim());
        } catch (NumberFormatException e) {
            v = defaultValue;
        }
        return v < minValue ? minValue : (v > maxValue ? maxValue : v);
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property prop = get(category, name, 'S', Float.toString(defaultValue),
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        float v;
        try {
            v = Float.parseFloat(prop.value.trim());
        } catch (NumberFormatException e) {
            v = defaultValue;
        }
        return v < minValue ? minValue : (v > maxValue ? maxValue : v);
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        StringBuilder defaults = new StringBuilder();
        for (int i = 0; i < defaultValues.length; i++) {
            defaults.append(i == 0 ? "" : ", ").append('[').append(defaultValues[i]).append(']');
        }
        Category cat = getCategory(category);
        Property prop = cat.properties.get(name);
        if (prop == null) {
            prop = new Property('S', null, new ArrayList<String>(Arrays.asList(defaultValues)));
            cat.properties.put(name, prop);
            changed = true;
        } else if (prop.list == null) {
            prop.list = new ArrayList<String>();
            prop.list.add(prop.value);
        }
        setComment(prop, comment + " [default: " + defaults + "]");
        return prop.list.toArray(new String[prop.list.size()]);
    }

    /** Reads the file (creating its folder and an empty file when missing). */
    public void load() {
        categories.clear();
        changed = false;
        loadedConfigVersion = null;
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        if (!file.exists() || file.length() == 0) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException("Cannot create config file " + file, e);
            }
            return;
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
            parse(in);
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config file " + file, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }

    public void save() {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        PrintWriter out = null;
        try {
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            out.print("# Configuration file\n\n");
            if (definedConfigVersion != null) {
                out.print(VERSION_KEY + " " + definedConfigVersion + "\n\n");
            }
            // Each category, a dotted name such as "a.b" included, is written at the top level
            // under its full name, and parse reads that back as a single category; Forge instead
            // writes child categories inside their parent's braces.
            for (Map.Entry<String, Category> e : categories.entrySet()) {
                writeCategory(out, e.getKey(), e.getValue());
            }
            out.flush();
            if (out.checkError()) {
                throw new IOException("write error");
            }
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config file " + file, e);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private void writeCategory(PrintWriter out, String name, Category cat) {
        out.print(BANNER + "\n");
        out.print("# " + name + "\n");
        if (cat.comment != null) {
            out.print(SEPARATOR + "\n");
            for (String line : cat.comment.split("\r?\n")) {
                out.print("# " + line + "\n");
            }
        }
        out.print(BANNER + "\n\n");
        out.print(quote(name) + " {\n");
        boolean first = true;
        for (Map.Entry<String, Property> e : cat.properties.entrySet()) {
            Property prop = e.getValue();
            if (!first) {
                out.print("\n");
            }
            first = false;
            if (prop.comment != null) {
                for (String line : prop.comment.split("\r?\n")) {
                    out.print("    # " + line + "\n");
                }
            }
            String key = prop.type + ":" + quote(e.getKey());
            if (prop.list != null) {
                out.print("    " + key + " <\n");
                for (String v : prop.list) {
                    out.print("        " + v + "\n");
                }
                out.print("     >\n");
            } else {
                out.print("    " + key + "=" + prop.value + "\n");
            }
        }
        out.print("}\n\n\n");
    }

    private void parse(BufferedReader in) throws IOException {
        List<String> pendingComment = new ArrayList<String>();
        String pendingCategoryComment = null;
        boolean inBanner = false;
        boolean bannerComment = false;
        List<String> bannerLines = new ArrayList<String>();
        List<String> path = new ArrayList<String>();
        Category current = null;
        Property currentList = null;
        String line;
        while ((line = in.readLine()) != null) {
            String t = line.trim();
            if (currentList != null) {
                if (t.equals(">")) {
                    currentList = null;
                } else if (!t.isEmpty()) {
                    currentList.list.add(t);
                }
                continue;
            }
            if (t.startsWith(VERSION_KEY)) {
                loadedConfigVersion = t.substring(VERSION_KEY.length()).trim();
                continue;
            }
            if (t.startsWith("####")) {
                if (inBanner) {
                    pendingCategoryComment = bannerComment ? join(bannerLines) : null;
                }
                inBanner = !inBanner;
                bannerComment = false;
                bannerLines.clear();
                continue;
            }
            if (inBanner) {
                if (t.startsWith("#---")) {
                    bannerComment = true;
                } else if (bannerComment) {
                    bannerLines.add(stripHash(t));
                }
                continue;
            }
            if (t.isEmpty()) {
                pendingComment.clear();
                continue;
            }
            if (t.startsWith("#")) {
                pendingComment.add(stripHash(t));
                continue;
            }
            if (t.equals("}")) {
                if (!path.isEmpty()) {
                    path.remove(path.size() - 1);
                }
                current = path.isEmpty() ? null : getCategory(dotted(path));
                pendingComment.clear();
                continue;
            }
            if (t.endsWith("{")) {
                path.add(unquote(t.substring(0, t.length() - 1).trim()));
                current = getCategory(dotted(path));
                current.comment = pendingCategoryComment;
                pendingCategoryComment = null;
                pendingComment.clear();
                continue;
            }
            if (current != null && t.length() > 2 && t.charAt(1) == ':') {
                char type = t.charAt(0);
                String rest = t.substring(2);
                Property prop;
                String name;
                if (rest.endsWith("<") && !rest.contains("=")) {
                    name = unquote(rest.substring(0, rest.length() - 1).trim());
                    prop = new Property(type, null, new ArrayList<String>());
                    currentList = prop;
                } else {
                    int eq = rest.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    name = unquote(rest.substring(0, eq).trim());
                    prop = new Property(type, rest.substring(eq + 1), null);
                }
                prop.comment = pendingComment.isEmpty() ? null : join(pendingComment);
                pendingComment.clear();
                current.properties.put(name, prop);
            }
        }
    }

    private Category getCategory(String name) {
        String key = name.toLowerCase(Locale.ENGLISH);
        Category cat = categories.get(key);
        if (cat == null) {
            cat = new Category();
            categories.put(key, cat);
            changed = true;
        }
        return cat;
    }

    private Property get(String category, String name, char type, String defaultValue, String comment) {
        Category cat = getCategory(category);
        Property prop = cat.properties.get(name);
        if (prop == null) {
            prop = new Property(type, defaultValue, null);
            cat.properties.put(name, prop);
            changed = true;
        } else if (prop.list != null) {
            prop.value = prop.list.isEmpty() ? defaultValue : prop.list.get(0);
            prop.list = null;
            changed = true;
        }
        setComment(prop, comment);
        return prop;
    }

    private void setComment(Property prop, String comment) {
        if (!equal(prop.comment, comment)) {
            prop.comment = comment;
            changed = true;
        }
    }

    private static String stripHash(String t) {
        String s = t.substring(1);
        return s.startsWith(" ") ? s.substring(1) : s;
    }

    private static String join(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            sb.append(i == 0 ? "" : "\n").append(lines.get(i));
        }
        return sb.toString();
    }

    private static String dotted(List<String> path) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            sb.append(i == 0 ? "" : ".").append(path.get(i));
        }
        return sb.toString();
    }

    private static String quote(String name) {
        for (char c : name.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '-' && c != '_') {
                return "\"" + name + "\"";
            }
        }
        return name;
    }

    private static String unquote(String name) {
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static final class Category {
        String comment;
        final Map<String, Property> properties = new TreeMap<String, Property>();
    }

    private static final class Property {
        final char type;
        String value;
        List<String> list;
        String comment;

        Property(char type, String value, List<String> list) {
            this.type = type;
            this.value = value;
            this.list = list;
        }
    }
}
