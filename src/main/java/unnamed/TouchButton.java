package unnamed;

/**
 * An on-screen touch button: its image (and hint image), where it is on the screen (64 by 64
 * pixels) and the game key a touch on it presses.
 */
public class TouchButton {
    public static final int SIZE = 64;
    public final String imagePath;
    public final String hintImagePath;
    public GameKey gameKey = GameKeys.getInstance().fire;
    private int x;
    private int y;

    public TouchButton(String imagePath, String hintImagePath) {
        this.imagePath = imagePath;
        this.hintImagePath = hintImagePath;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean contains(int px, int py) {
        return px >= x && px < x + SIZE && py >= y && py < y + SIZE;
    }
}
