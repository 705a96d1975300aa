/*
 * Wraps ZeptoListView as a titled list of command rows, with one listener serving both commands
 * and row activation.
 */
package unnamed;

/**
 * The command menu: a list of command labels with its own commands (Back, Select); its listener
 * gets both the commands and the activated rows.
 */
public final class Menu extends ZeptoListView {
    public Menu(String title) {
        super(null, title, null, null);
    }

    public void addListener(CommandListener listener) {
        // The same object is set as both the command listener and the item listener, so it sees
        // menu commands and row activations alike.
        setCommandListener(listener);
        setListener(listener);
    }

    public void addItem(String label) {
        addItem(new CommandItem(label, null));
    }

    /** Removes the row at index. */
    public void removeCommand(int index) {
        // Rebuilds the list without the row: it copies every row, clears the list, then adds back
        // all rows except index. An index outside the range leaves every row in place.
        hideNotify();
        ListItem[] rows = new ListItem[size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = getItemAt(i);
        }
        clearItems();
        for (int i = 0; i < rows.length; i++) {
            if (i != index) {
                addItem(rows[i]);
            }
        }
    }

    public int getSelectedIndex() {
        // Scans rows from the top and returns the first selected one, or -1 when no row is
        // selected or the list is empty.
        for (int i = 0; i < size(); i++) {
            if (getItemAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
