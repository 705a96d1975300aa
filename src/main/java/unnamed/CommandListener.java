package unnamed;

/**
 * Listens to a menu: its commands and the activation of its rows.
 */
public interface CommandListener extends MenuCommandListener, ItemSelectionListener {
}
