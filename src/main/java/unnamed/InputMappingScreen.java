/*
 * Shows the current player's bindings for a fixed list of fifteen game keys and lets the player
 * rebind one. The waiting flag splits key handling: while it is set, the next key other than back
 * becomes the selected game key's only key in InputMapping, which saves it. Otherwise keys move
 * the selection, start waiting or go back.
 */
package unnamed;

/**
 * The key mapping screen: lists the game keys with the device keys bound to each. Up/down (or a
 * touch) picks a game key, select (or the touch) waits for a key, and the next key pressed becomes
 * that game key's key; Back leaves (while waiting, it cancels).
 */
public final class InputMappingScreen extends MyCanvas {
    private static final int BACK_KEY = 4;
    private final KeyMapping[] rows;
    private final InputMappingView view;
    private final InputMapping mapping = PlayerManager.getInstance().getCurrentPlayer().getControls();
    private int selected;
    private boolean waiting;

    public InputMappingScreen() {
        GameKeys k = GameKeys.getInstance();
        GameKey[] keys = {k.up, k.down, k.left, k.right, k.fire, k.num[0], k.num[5], k.num[7], k.num[9], k.pound,
                k.star, k.gameA, k.gameB, k.gameC, k.gameD};
        rows = new KeyMapping[keys.length];
        for (int i = 0; i < keys.length; i++) {
            rows[i] = new KeyMapping(keys[i], keys[i].getName());
        }
        StyleSheet styles = StyleSheet.getInstance();
        view = new InputMappingView(rows, styles.textStyle, styles.textStyle);
        addCommand(BaseListCanvas.BACK_COMMAND);
        setCommandListener(CommandRegistry.getInstance());
        select(0);
    }

    private void select(int row) {
        // Adding the row count first makes the selection wrap both ways: row -1 becomes 14 and row
        // 15 becomes 0.
        selected = (row + rows.length) % rows.length;
        view.onSelectionChanged(rows[selected].getGameKey(), null);
        repaint();
    }

    @Override
    public void keyPressed(int keyCode) {
        if (waiting) {
            // Cleared before anything else, so each wait takes exactly one key.
            waiting = false;
            if (keyCode != BACK_KEY) {
                // The raw keycode is stored, so even the keys used to move the selection can be
                // bound.
                mapping.reassign(rows[selected].getGameKey(), keyCode);
                view.onSelectionChanged(rows[selected].getGameKey(), mapping.getInput(keyCode));
            }
            repaint();
            return;
        }
        GameKeys k = GameKeys.getInstance();
        // Up, down and fire are read through KeySettings, not through the mapping being edited.
        InputAction action = KeySettings.getInstance().getAction(keyCode);
        if (keyCode == BACK_KEY) {
            CommandRegistry.getInstance().back();
        } else if (action == k.up) {
            select(selected - 1);
        } else if (action == k.down) {
            select(selected + 1);
        } else if (action == k.fire) {
            waiting = true;
            repaint();
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        // Three rows sit above the list: with 20-pixel rows, y 75 gives 3 - 3 = row 0, while taps
        // above y 60 give a negative row and are ignored.
        int row = y / FontResources.getInstance().rowHeight - 3;
        if (row >= 0 && row < rows.length) {
            select(row);
            waiting = true;
        }
    }

    @Override
    protected void paint(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        graphics.setFont(Font.getDefault());
        view.render(graphics);
        String hint = waiting ? "Press the new key for " + rows[selected].getLabel() : "Select a key to change it";
        graphics.setColor(StyleSheet.getInstance().highlightStyle.getColor());
        // The hint sits one row plus 4 pixels above the bottom edge.
        graphics.drawString(hint, 4, getHeight() - FontResources.getInstance().rowHeight - 4, TextAnchor.DEFAULT);
    }
}
