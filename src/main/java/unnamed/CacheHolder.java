/*
 * Holds a single WaitVisitor, created when the class loads and handed out by getVisitor.
 */
package unnamed;

public final class CacheHolder
{

    public static WaitVisitor getVisitor()
    {
        return visitor;
    }

    private static final WaitVisitor visitor = new WaitVisitor();

}
