/*
 * An immutable command value whose label, numeric type and priority are fixed at construction. The
 * label also serves as its string form, so lists that print the command show the label.
 */
package unnamed;

/**
 * A command offered by a canvas (J2ME Command): label, type (SCREEN=1, BACK=2, ITEM=8...) and
 * priority.
 */
public class MenuCommand {
    private final String label;
    private final int type;
    private final int priority;

    public MenuCommand(String label, int type, int priority) {
        this.label = label;
        this.type = type;
        this.priority = priority;
    }

    public final String getLabel() {
        return label;
    }

    public final int getType() {
        return type;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return label;
    }
}
