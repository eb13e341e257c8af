// Stand-in for cpw.mods.fml.common.ICrashCallable of Forge Mod Loader (FML) of Minecraft 1.7.10, the host program: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package cpw.mods.fml.common;

/** One section of a crash report: a label and the text call() returns. */
public interface ICrashCallable extends java.util.concurrent.Callable<String> {

    String getLabel();
}
