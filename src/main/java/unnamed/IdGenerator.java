/*
 * Issues ids 1, 2, 3 and so on. The methods are synchronized, so concurrent callers never share an
 * id.
 */
package unnamed;

public final class IdGenerator {
    private static int counter = 1;

    public static synchronized int nextId() {
        return counter++;
    }

    public static synchronized void reset() {
        counter = 1;
    }
}
