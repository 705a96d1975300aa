/*
 * Tracks how many of one part template remain, caching the count's formatted text and width for
 * drawing. consume spends one and builds a part from the template, and setCount refreshes the
 * cache.
 */
package unnamed;

import java.util.Hashtable;

public final class TextPart implements PartRenderable {
    private final NumberText buffer = new NumberText(1000);
    private PartTemplate source;
    private int count;
    private char[] text;
    private int textWidth;

    public TextPart(PartTemplate source) {
        this.source = source;
        // Set directly, so text stays null and textWidth stays 0 until setCount is first called.
        count = 0;
    }

    public final int getCount() {
        return count;
    }

    public final Part consume(Hashtable movementConstraints, int x, int y, int maxPartCount) {
        try {
            if (count <= 0) {
                throw new Exception("No more left. Could use a listener to automatically remove");
            }
            // The count drops before createPart runs, so a failure there still uses one up.
            setCount(count - 1);
            return source.createPart(movementConstraints, x, y, maxPartCount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void setCount(int value) {
        count = value;
        text = buffer.format(value);
        Font f = FontResources.getInstance().font;
        // Width is the measured digits plus half the font size, so digits 18 wide at size 12 give
        // 24.
        textWidth = (TextMetrics.getInstance().getMeasurer().measure(f, text, buffer.length()) + (f.getSize() >> 1));
    }

    @Override
    public final void draw(Graphics graphics) {
    }

    public final int getTextWidth() {
        return textWidth;
    }

    public final char[] getText() {
        return text;
    }

    public final PartTemplate getSource() {
        return source;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
