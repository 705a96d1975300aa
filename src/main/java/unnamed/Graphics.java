/*
 * Base drawing surface whose drawing and query methods are placeholders. Each placeholder prints a
 * RuntimeException stack trace and returns, so callers keep running, and the getters return -1 or
 * null. translate is the only method that changes state, shifting the stored x and y origin.
 * drawChar, the substring drawString and drawChars all go through the four-argument drawString,
 * and drawFrame only sets the colour. A subclass that overrides drawString and setColor therefore
 * gets these helpers as well.
 */
package unnamed;

public class Graphics
{
    /**
     * Accumulated translation origin. z is set only by the constructor.
     */
    int x;
    int y;
    int z;

    /**
     * Throws and catches at once, so the only effect is a printed stack trace and nothing reaches
     * the caller.
     */
    private static void unsupported()
    {
        try
        {
            throw new RuntimeException("Must be implemented in DisplayGraphics");
        }
        catch(RuntimeException e)
        {
            e.printStackTrace();
            return;
        }
    }

    public static void noop()
    {
        unsupported();
    }

    public int getColor()
    {
        unsupported();
        return -1;
    }

    public void setColor(int color)
    {
        unsupported();
    }

    public void drawChar(char c, int x, int y, int anchor)
    {
        drawString(String.valueOf(c), x, y, anchor);
    }

    public void drawFrame(int color)
    {
        setColor(color);
    }

    /**
     * Offsets add up: translate(0, 10) followed by translate(0, -10) returns to the starting
     * origin, which GaugeItem.paint relies on.
     */
    public void translate(int x, int y)
    {
        this.x += x;
        this.y += y;
    }

    public void drawRect(int x, int y, int width, int height)
    {
        unsupported();
    }

    public void setFont(Font font)
    {
        unsupported();
    }

    public void drawWidget(Widget widget, int x, int y, int anchor)
    {
        unsupported();
    }

    public void drawWidgetRegion(Widget sprite, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
    {
        unsupported();
    }

    public void drawString(String s, int x, int y, int anchor)
    {
        unsupported();
    }

    public void drawString(String s, int offset, int length, int x, int y, int anchor)
    {
        // The substring end index is offset + length, so drawString("racer", 1, 3, ...) draws
        // "ace".
        drawString(s.substring(offset, offset + length), x, y, anchor);
    }

    public void drawChars(char chars[], int offset, int length, int x, int y, int anchor)
    {
        // Builds a String from chars[offset] to chars[offset + length - 1]; bounds outside the
        // array throw from the String constructor.
        drawString(new String(chars, offset, length), x, y, anchor);
    }

    public int getWidth()
    {
        unsupported();
        return -1;
    }

    public void fillRect(int x, int y, int width, int height)
    {
        unsupported();
    }

    public int getHeight()
    {
        unsupported();
        return -1;
    }

    public void clipRect(int x, int y, int width, int height)
    {
        unsupported();
    }

    public int getX()
    {
        unsupported();
        return -1;
    }

    public int getY()
    {
        unsupported();
        return -1;
    }

    public Font getFont()
    {
        unsupported();
        return null;
    }

    public Graphics()
    {
        x = 0;
        y = 0;
        z = 0;
    }
}
