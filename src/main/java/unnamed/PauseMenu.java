/*
 * Models a pause as an integer level; setLevel stores any value, and only positive ones count as
 * open, so 0 or a negative level closes it.
 */
package unnamed;

/**
 * A car's pause: open at a level above 0, closed at 0.
 */
public final class PauseMenu {
    private int level;

    public boolean isOpen() {
        return level > 0;
    }

    public void open() {
        level = 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
