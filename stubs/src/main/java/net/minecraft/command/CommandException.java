// Stand-in for net.minecraft.command.CommandException of Minecraft 1.7.10, the host game: a plain stand-in.
// It holds only what the mod calls; see HOST.md and the README.
package net.minecraft.command;

/** A command failed; the command manager tells the sender the message. */
public class CommandException extends RuntimeException {

    public CommandException(String message) {
        super(message);
    }
}
