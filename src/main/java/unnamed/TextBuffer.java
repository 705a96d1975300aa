/*
 * A mutable holder; setText replaces the string, and a null text makes getLength throw
 * NullPointerException.
 */
package unnamed;

/**
 * The text a View shows.
 */
public final class TextBuffer {
    private String text;

    public TextBuffer(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLength() {
        return text.length();
    }
}
