/*
 * Stores each coordinate as its distance from 100, so Inset(30, 80) gives offsets 70 and 20.
 */
package unnamed;

public final class Inset {
    private final int offsetX;
    private final int offsetY;

    public Inset(int x, int y) {
        this.offsetX = 100 - x;
        this.offsetY = 100 - y;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }
}
