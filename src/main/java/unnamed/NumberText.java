/*
 * Turns an int into its digits inside one fixed char buffer that every call reuses, and remembers
 * how many slots the digits filled.
 */
package unnamed;

/**
 * Formats counts (0 up to the given maximum) as characters into one reused buffer.
 */
public final class NumberText {
    private final char[] buffer;
    private int length;

    public NumberText(int maximum) {
        // One slot more than the maximum has digits: a maximum of 999 gives a buffer of 4.
        buffer = new char[Integer.toString(maximum).length() + 1];
    }

    public char[] format(int value) {
        String text = Integer.toString(value);
        // Longer text is cut to the buffer: 12345 in a 4-slot buffer keeps 1234, and length then
        // reports 4.
        length = Math.min(text.length(), buffer.length);
        text.getChars(0, length, buffer, 0);
        // The rest is blank: the HUD draws the whole buffer, so no digit of a longer count stays.
        java.util.Arrays.fill(buffer, length, buffer.length, ' ');
        // The same array comes back from every call, so the next format overwrites what an earlier
        // caller holds.
        return buffer;
    }

    public int length() {
        return length;
    }
}
