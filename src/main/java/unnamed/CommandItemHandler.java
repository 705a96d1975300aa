/*
 * Bridges list rows to commands. process looks up the command listener of the screen holding the
 * item and passes it the item's command, while sync asks the item to refresh itself.
 */
package unnamed;

/**
 * Runs the command of a command item: the screen it is on gives the command to its listener.
 */
public final class CommandItemHandler {
    private static final CommandItemHandler instance = new CommandItemHandler();

    public static CommandItemHandler getInstance() {
        return instance;
    }

    /**
     * The screen must be a DisplayCanvas, because it is cast to one. Nothing happens when the item
     * has no command or the canvas has no listener.
     */
    public static void process(Screen screen, CommandItem item) {
        MenuCommandListener listener = ((DisplayCanvas) screen).getCommandListener();
        if (item.getCommand() != null && listener != null) {
            listener.commandAction(item.getCommand(), (DisplayableView) screen);
        }
    }

    /** Brings a command item up to date on its list (repaints it). */
    public static void sync(CommandItem item) {
        item.update();
    }
}
