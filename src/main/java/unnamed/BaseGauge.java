/*
 * A Point3D whose coordinates come from an attached Anchor rather than from the values given to
 * the constructor. The right and bottom edges add the anchor's offsets to its base position.
 */
package unnamed;

public class BaseGauge extends Point3D
{
    public BaseGauge()
    {
        this(0, 0, 0);
    }

    protected BaseGauge(int x, int y, int z)
    {
        super(x, y, z);
    }

    @Override
    public int getX()
    {
        return anchor.getBaseX();
    }

    /**
     * In this class every getter reads through anchor, so it must be set before any coordinate or
     * edge is asked for.
     */
    public final void setAnchor(Anchor anchor)
    {
        this.anchor = anchor;
    }

    @Override
    public int getY()
    {
        return anchor.getBaseY();
    }

    @Override
    public int getZ()
    {
        return anchor.getBaseZ();
    }

    public final int getRight()
    {
        return getX() + anchor.getOffsetX();
    }

    public final int getBottom()
    {
        return getY() + anchor.getOffsetY();
    }

    private Anchor anchor;
}
