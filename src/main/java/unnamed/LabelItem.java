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
        Font font = Font.getDefault();
        graphics.setFont(font);
        graphics.drawString(getLabel() + text, 2, 2, 0);
        return font.getLineHeight() + 4;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
