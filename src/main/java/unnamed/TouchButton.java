/*
 * Pairs two image paths with a game key, which is fire by default. Unit copies the key when it is
 * built, so reassigning it later leaves built units unchanged.
 */
package unnamed;

/**
 * An on-screen touch button: its image, its hint image and the game key a touch on it presses.
 */
public class TouchButton {
    public final String imagePath;
    public final String hintImagePath;
    public GameKey gameKey = GameKeys.getInstance().fire;

    public TouchButton(String imagePath, String hintImagePath) {
        this.imagePath = imagePath;
        this.hintImagePath = hintImagePath;
    }
}
