/*
 * Keeps choice labels in an ObjectList and their on/off flags in a parallel array that grows by
 * one per append. Layout is one label row followed by one row per choice. Every state change calls
 * update. traverse moves the focus row inside the item and hands focus out at either end; pointer
 * presses pick a row, and activate applies the toggle.
 */
package unnamed;

/**
 * A group of choices under a label (J2ME ChoiceGroup): mode 1 lets one choice be on, mode 2 any
 * number. Up and down move through the choices; activating turns the focused one on or off.
 */
public class ChoiceItem extends ListItem {
    public static final int EXCLUSIVE = 1;
    public static final int MULTIPLE = 2;
    private final int mode;
    private final ObjectList strings = new ObjectList();
    /**
     * Always the same length as strings once append returns.
     */
    private boolean[] flags = new boolean[0];
    /**
     * May equal size(), meaning no choice row is focused, after a press on the label row or below
     * the list.
     */
    private int focus;

    public ChoiceItem(String label, int mode) {
        super(label);
        this.mode = mode;
    }

    public final int size() {
        return strings.size();
    }

    public final int append(String string) {
        strings.add(string);
        // Old flags are copied and the new choice starts off.
        boolean[] grown = new boolean[strings.size()];
        System.arraycopy(flags, 0, grown, 0, flags.length);
        flags = grown;
        update();
        return strings.size() - 1;
    }

    public final String getString(int index) {
        return (String) strings.get(index);
    }

    public final boolean isSelected(int index) {
        return flags[index];
    }

    public final void setSelected(int index, boolean on) {
        if (mode == EXCLUSIVE && on) {
            // Exclusive mode clears every flag before turning one on; turning one off leaves the
            // item with none selected.
            java.util.Arrays.fill(flags, false);
        }
        flags[index] = on;
        update();
    }

    public final int getSelectedIndex() {
        // Returns the first selected choice, or -1 when none is on.
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * selected must hold at least size() entries; the count of ticked choices is returned.
     */
    public final int getSelectedFlags(boolean[] selected) {
        int count = 0;
        for (int i = 0; i < flags.length; i++) {
            selected[i] = flags[i];
            count += flags[i] ? 1 : 0;
        }
        return count;
    }

    @Override
    public int getHeight() {
        // One label row plus one per choice, so three choices take four rows.
        return rowHeight() * (size() + 1);
    }

    @Override
    public int traverse(int direction, int top, int bottom, boolean hasSelection) {
        if (!hasSelection) {
            // Entering the item puts the focus on the last choice when moving up (direction 1) and
            // on the first otherwise.
            focus = direction == 1 ? size() - 1 : 0;
            update();
            return 0;
        }
        // Direction 1 moves up and 6 moves down; any other direction leaves next equal to focus.
        int next = focus + (direction == 1 ? -1 : direction == 6 ? 1 : 0);
        if (next == focus || next < 0 || next >= size()) {
            // Integer.MAX_VALUE tells the caller the move leaves this item; for example, focus 0
            // moving up gives -1.
            return Integer.MAX_VALUE;
        }
        focus = next;
        update();
        return 0;
    }

    @Override
    public void activate() {
        // Guards the no-row focus that pointerPressed can set.
        if (focus < size()) {
            // Exclusive mode always turns the focused choice on; multiple mode flips it.
            setSelected(focus, mode == EXCLUSIVE || !flags[focus]);
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        // Row 0 is the label, so it maps to -1; with a row height of 20, y = 45 gives 45 / 20 - 1
        // = 1, the second choice.
        int row = y / rowHeight() - 1;
        focus = row >= 0 && row < size() ? row : size();
    }

    @Override
    public int paint(Graphics graphics) {
        int h = rowHeight();
        // The label is indented 4 pixels and choices 16, and the focus highlight shows only while
        // the item itself is selected.
        paintRow(graphics, getLabel() + ":", 4, 0, false);
        for (int i = 0; i < size(); i++) {
            String mark = mode == EXCLUSIVE ? (flags[i] ? "(o) " : "( ) ") : (flags[i] ? "[x] " : "[ ] ");
            paintRow(graphics, mark + getString(i), 16, h * (i + 1), isSelected() && i == focus);
        }
        return getHeight();
    }
}
