/*
 * MenuCommand subclass whose constructor passes label, type and priority straight to the
 * superclass.
 */
package unnamed;

/**
 * A command (J2ME Command): label, type and priority; it can be offered by any canvas.
 */
public class Command extends MenuCommand {
    public Command(String label, int type, int priority) {
        super(label, type, priority);
    }
}
