/*
 * Shared random generator, seeded from the clock when the class loads.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {
    private Random random = new Random(System.currentTimeMillis());
    private static final RandomSource INSTANCE = new RandomSource();

    private RandomSource() {
    }

    public static RandomSource getInstance() {
        return INSTANCE;
    }

    public final int nextInt(int max) {
        // Divides instead of taking a remainder: nextInt(10) gives -9 to 9, and a max of 0 throws
        // ArithmeticException.
        int divisor = (Integer.MAX_VALUE / max) + 1;
        return random.nextInt() / divisor;
    }

    public final int nextAbsInt(int maxValue) {
        return Math.abs(nextInt(maxValue));
    }
}
