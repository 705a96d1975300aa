/*
 * Single-method listener interface; onCommand receives the Component whose command fired.
 */
package unnamed;

/**
 * Told when a component's command is chosen.
 */
public interface CommandActionListener {
    void onCommand(Component component);
}
