/*
 * Builds six square units from the frame alone: a directional cross at the left and two stacked
 * buttons at the right.
 */
package unnamed;

/**
 * Lays out the buttons of the touch board in the frame: the four directions at the bottom left,
 * fire and above it the boost button at the bottom right, each a fifth of the frame's shorter side.
 */
public final class UnitFactoryConfig {
    public final Unit[] create(ScreenSize frame, ScreenSize playArea, Viewport viewport) {
        GameKeys keys = GameKeys.getInstance();
        // Example frame 480 by 800: size 96 and bottom 704, which place up at (96, 512), left at
        // (0, 608), right at (192, 608), down at (96, 704), fire at (384, 608) and boost at (384,
        // 512).
        int size = Math.min(frame.getWidth(), frame.getHeight()) / 5;
        int bottom = frame.getHeight() - size;
        return new Unit[] {
            new Unit(size, bottom - 2 * size, size, size, keys.up),
            new Unit(0, bottom - size, size, size, keys.left),
            new Unit(2 * size, bottom - size, size, size, keys.right),
            new Unit(size, bottom, size, size, keys.down),
            new Unit(frame.getWidth() - size, bottom - size, size, size, keys.fire),
            new Unit(frame.getWidth() - size, bottom - 2 * size, size, size, BoostButton.getInstance())
        };
    }
}
