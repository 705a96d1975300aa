/*
 * Base for list rows owned by a ZeptoListView. Subclasses implement paint and may override
 * selectability, height, traversal, activation, key handling and touch handling. Selection changes
 * go through setSelected, which asks the owner to repaint through update. paintRow is the shared
 * drawing of one text row, with a full-width selection fill when the row is highlighted.
 */
package unnamed;

/**
 * One row (or block of rows) of a list screen. It paints itself at the origin and returns its
 * height; it can be selected, activated and moved through.
 */
public abstract class ListItem extends Component {
    protected ZeptoListView owner;
    private boolean selected;

    public ListItem(String label) {
        super(label);
    }

    public static int rowHeight() {
        // Line height plus 8 gives 4 pixels of padding above the text, which is drawn at y + 4,
        // and 4 below. For example, a 16-pixel line makes a 24-pixel row.
        return Font.getDefault().getLineHeight() + 8;
    }

    public void setOwner(ZeptoListView owner) {
        this.owner = owner;
    }

    public boolean isSelectable() {
        return true;
    }

    public final boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        update();
    }

    public int getHeight() {
        return rowHeight();
    }

    /**
     * Moves the selection inside the item in direction 1 (up) or 6 (down). Returns the pixels to
     * scroll, or Integer.MAX_VALUE when the selection must leave the item.
     */
    public int traverse(int direction, int top, int bottom, boolean hasSelection) {
        // Default for a one-row item. If the selection is already here it must leave at once, so
        // the result is Integer.MAX_VALUE; otherwise the result is 0 pixels to scroll. The
        // direction, top and bottom arguments play no part.
        return hasSelection ? Integer.MAX_VALUE : 0;
    }

    public void activate() {
    }

    /** The Back key (Android keycode 4) leaves the list for the screen shown before it. */
    public void keyPressed(int keyCode) {
        if (keyCode == 4) {
            CommandRegistry.getInstance().back();
        }
    }

    /** A touch at x, y from the item's top-left corner. */
    public void pointerPressed(int x, int y) {
    }

    public abstract int paint(Graphics graphics);

    @Override
    public void draw(Graphics graphics) {
        // The height returned by paint is dropped here.
        paint(graphics);
    }

    protected void update() {
        // owner stays null until setOwner, so an item can change state before it joins a list; it
        // then repaints nothing.
        if (owner != null) {
            owner.repaint();
        }
    }

    /** Draws one row of text at y, on the selection colour when highlighted. */
    protected static void paintRow(Graphics graphics, String text, int x, int y, boolean highlighted) {
        StyleSheet styles = StyleSheet.getInstance();
        if (highlighted) {
            graphics.setColor(styles.selectionColor);
            // Fills the whole screen width at row height, so the highlight spans past the item's
            // own text.
            graphics.fillRect(0, y, Screen.getInstance().getWidth(), rowHeight());
        }
        graphics.setFont(Font.getDefault());
        graphics.setColor((highlighted ? styles.highlightStyle : styles.textStyle).getColor());
        graphics.drawString(text, x, y + 4, TextAnchor.DEFAULT);
    }
}
