/*
 * Holds the saved-game list's Load, Delete and Cancel rows in one shared instance. Load and Delete
 * share type 1 and differ only in priority, 1 and 2. Cancel reuses the cancel command shared by
 * CommandFactory.
 */
package unnamed;

/**
 * Rows of the saved-game list: Load, Delete and Cancel, each giving its command to the list's
 * command listener.
 */
public final class MenuCommands {
    private static final MenuCommands instance = new MenuCommands();
    public final Command load = new Command("Load", 1, 1);
    public final Command delete = new Command("Delete", 1, 2);
    public final CommandItem loadCommand = new CommandItem("Load", load);
    public final CommandItem deleteCommand = new CommandItem("Delete", delete);
    public final CommandItem cancelCommand = new CommandItem("Cancel", CommandFactory.getInstance().cancel);

    public static MenuCommands getInstance() {
        return instance;
    }
}
