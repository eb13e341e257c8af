// Stand-in for net.minecraft.command.ServerCommandManager of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.ChatComponentText;

/** The server's commands by name; runs "/name args" for a sender after the permission check. */
public class ServerCommandManager {

    private final Map<String, ICommand> commandMap = new TreeMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    /** getCommands: the registered commands by name. */
    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }

    /** Runs a command line; returns 1 when the command ran without failing, else 0. */
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] parts = line.split(" ");
        String name = parts[0];
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        ICommand command = commandMap.get(name);
        if (command == null) {
            tell(sender, "Unknown command. Try /help for a list of commands");
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            tell(sender, "You do not have permission to use this command.");
            return 0;
        }
        try {
            command.func_71515_b(sender, args);
            return 1;
        } catch (CommandException e) {
            tell(sender, e.getMessage());
        } catch (Throwable t) {
            tell(sender, "An unknown error occurred while attempting to perform this command");
            t.printStackTrace();
        }
        return 0;
    }

    private static void tell(ICommandSender sender, String message) {
        sender.func_145747_a(new ChatComponentText(message));
    }
}
