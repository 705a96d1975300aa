/*
 * A chained wrapper around a StringBuilder: append and delete both return this, and delete trims
 * from the front.
 */
package unnamed;

/**
 * Builds a log message.
 */
public final class LogBuilder {
    private final StringBuilder builder = new StringBuilder();

    public LogBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    /** Removes the first count characters; delete(length()) empties it. */
    public LogBuilder delete(int count) {
        // For example, delete(2) on "abcdef" leaves "cdef". A count past the length clears
        // everything, because StringBuilder.delete clamps its end.
        builder.delete(0, count);
        return this;
    }

    public int length() {
        return builder.length();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
