/*
 * Fills the whole screen with one colour, reading the screen size from the Screen singleton at
 * each draw so a changed size is picked up.
 */
package unnamed;

/**
 * Backdrop of a form: clears the screen to its colour.
 */
public final class Panel {
    private final int color;

    Panel(int color) {
        this.color = color;
    }

    public final void draw(Graphics graphics) {
        Screen screen = Screen.getInstance();
        graphics.setColor(color);
        graphics.fillRect(0, 0, screen.getWidth(), screen.getHeight());
    }
}
