/*
 * Ties a list label to a MenuCommand that CommandItemHandler later hands to the screen's listener.
 * Painting draws only the label, as one row that shows whether it is selected, and returns the row
 * height.
 */
package unnamed;

/**
 * A list row that stands for a command; activating it has the list's listeners run the command.
 */
public class CommandItem extends ListItem {
    private final MenuCommand command;

    public CommandItem(String label, MenuCommand command) {
        super(label);
        this.command = command;
    }

    public final MenuCommand getCommand() {
        return command;
    }

    @Override
    public int paint(Graphics graphics) {
        paintRow(graphics, getLabel(), 8, 0, isSelected());
        return getHeight();
    }
}
