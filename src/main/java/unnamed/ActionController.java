/*
 * Keeps the handler it is built with in a public field, through which commands are run.
 * DEFAULT_ACTION is a single shared MenuCommand.
 */
package unnamed;

/**
 * A click target that runs its handler's command; a click runs the default one.
 */
public final class ActionController implements ActionTarget {
    public static final MenuCommand DEFAULT_ACTION = new MenuCommand("Select", 8, 0);
    public final Handler handler;

    /** Runs a command. */
    public interface Handler {
        void perform(MenuCommand command);
    }

    public ActionController(Handler handler) {
        this.handler = handler;
    }
}
