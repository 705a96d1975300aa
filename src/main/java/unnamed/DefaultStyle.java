/*
 * Holds one shared set of default style values: color 0xFF000000, opaque, visible, and an empty
 * items array. The constructor is public, so callers can also make separate instances with the
 * same values.
 */
package unnamed;

public final class DefaultStyle
{
    private static final DefaultStyle instance = new
        DefaultStyle();
    public final int color;
    public final boolean opaque;
    public final boolean visible;

    public final BasicColor[] items = new BasicColor[0];

    public DefaultStyle()
    {
    	color = 0xFF000000;
        opaque = true;
        visible = true;
    }
    
    public static DefaultStyle getInstance() {
		return instance;
	}
}
