/*
 * Builds the default viewport gauge at the screen's centre. Width and height are each halved by a
 * right shift, so a 240x320 screen gives (120, 160, 3).
 */
package unnamed;

public class DefaultFactory
{

    public DefaultFactory()
    {
    }

    public BaseGauge defaultViewport()
    {
        Screen screen = Screen.getInstance();
        return new DefaultGauge(screen
            .getWidth() >> 1, screen
            .getHeight() >> 1, 3);
    }
}
