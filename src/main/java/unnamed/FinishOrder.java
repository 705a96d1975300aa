package unnamed;

/**
 * Hands out finishing places in the order cars finish: 1 for the first.
 */
public final class FinishOrder {
    private static int finished;

    public static synchronized int next() {
        return ++finished;
    }

    public static synchronized void reset() {
        finished = 0;
    }
}
