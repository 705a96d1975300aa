/*
 * Replaces null colours with a black background and white foreground, stored as ints for painting,
 * and sets the command listener only when one is given. paint draws just the title bar:
 * foreground-filled, with text in the background colour. getTitleHeight is 0 without a title, so
 * list content can start at the top. Most input hooks are empty for subclasses to fill, and both
 * key repeats and InputEvent calls fall back to keyPressed.
 */
package unnamed;

import java.io.IOException;

/**
 * Base of the list screens: a canvas with a title bar, background and text colours, and the
 * commands the list offers (given to the command listener passed in).
 */
public class BaseListCanvas extends MyCanvas {
    public static final Command BACK_COMMAND = new Command("Back", 2, 1);
    protected int background;
    protected int foreground;
    private String title;

    public BaseListCanvas(MenuCommandListener listener, BasicColor background, BasicColor foreground) {
        this.background = (background != null ? background : BasicColor.BLACK).getColor();
        this.foreground = (foreground != null ? foreground : BasicColor.WHITE).getColor();
        if (listener != null) {
            setCommandListener(listener);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // Repaints at once, so the new title shows without waiting for another change.
        repaint();
    }

    public int getTitleHeight() {
        // The title bar is one list row tall.
        return title == null ? 0 : ListItem.rowHeight();
    }

    public void applyDefaults(MenuCommandListener listener) {
        setCommandListener(listener);
    }

    public final void showBackCommand() {
        addCommand(BACK_COMMAND);
    }

    /** A key in the list; pointerState is 0 for keys. */
    public void handleKey(int keyCode, int pointerState) {
    }

    public void keyReleased(int keyCode, int pointerState) {
    }

    @Override
    public void keyRepeated(int keyCode) {
        // A held key acts as a sequence of presses.
        keyPressed(keyCode);
    }

    /** Draws the title bar over the top of the list. */
    @Override
    protected void paint(Graphics graphics) {
        if (title != null) {
            graphics.setColor(foreground);
            graphics.fillRect(0, 0, getWidth(), getTitleHeight());
            graphics.setColor(background);
            graphics.setFont(Font.getDefault());
            // The text starts 6 pixels in from the left and 4 pixels down inside the bar.
            graphics.drawString(title, 6, 4, TextAnchor.DEFAULT);
        }
    }

    /** Leaves the screen for good: its commands are dropped. */
    public void close() throws IOException, StorageException, StorageStateException, StorageAccessException {
        clearHistory();
    }

    public void onPause() {
    }

    public void onPressed(InputBinding binding) {
    }

    public void onRepeated(InputBinding binding) {
    }

    public void onReleased(InputBinding binding) {
    }

    public void onEvent(BaseEvent event) {
    }

    public void onEvent(InputEvent event, int keyCode) {
        keyPressed(keyCode);
    }
}
