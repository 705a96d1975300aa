/*
 * A list row that cannot be selected. It paints its label and text joined on one line at x 2,
 * never highlighted, and reports the standard row height.
 */
package unnamed;

/**
 * A row of plain text in a list (label then text); it cannot be selected.
 */
public final class LabelItem extends ListItem {
    private final String text;

    public LabelItem(String label, String text) {
        super(label);
        this.text = text;
    }

    @Override
    public final int paint(Graphics graphics) {
        paintRow(graphics, getLabel() + text, 2, 0, false);
        return getHeight();
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
