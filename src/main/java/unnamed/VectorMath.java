/*
 * Precomputes whole-degree cosines scaled by 1 << Fixed.SHIFT. sin reuses the same table shifted
 * by 90 degrees, and the component methods multiply a length by these values.
 */
package unnamed;

/**
 * Splits a length along a heading in degrees (0 = right, 90 = up, so -y on screen) into screen
 * components scaled by 1 << 10.
 */
public final class VectorMath {
    private static final VectorMath instance = new VectorMath();
    private final int[] cosTable = new int[360];

    private VectorMath() {
        for (int i = 0; i < 360; i++) {
            cosTable[i] = (int) Math.round(Math.cos(Math.toRadians(i)) * (1 << Fixed.SHIFT));
        }
    }

    public static VectorMath getInstance() {
        return instance;
    }

    public int cos(int angle) {
        // Normalises any int angle: -30 gives ((-30 % 360) + 360) % 360 = 330.
        return cosTable[((angle % 360) + 360) % 360];
    }

    public int sin(int angle) {
        return cos(angle - 90);
    }

    public long xComponent(long length, short angle) {
        return length * cos(angle);
    }

    public long yComponent(long length, short angle) {
        // Negated because screen y grows downward, while zComponent keeps the sine unnegated.
        return -length * sin(angle);
    }

    public long zComponent(long length, short angle) {
        return length * sin(angle);
    }
}
