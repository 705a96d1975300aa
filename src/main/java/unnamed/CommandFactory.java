/*
 * Holds one shared pair of commands, Cancel and Back, that forms reuse through getInstance instead
 * of building their own.
 */
package unnamed;

/**
 * Commands shared by forms: Cancel, and Back that leaves the score screen.
 */
public final class CommandFactory {
    private static final CommandFactory instance = new CommandFactory();
    public final Command cancel = new Command("Cancel", 3, 1);
    public final Command back = new Command("Back", 2, 1);

    public static CommandFactory getInstance() {
        return instance;
    }
}
