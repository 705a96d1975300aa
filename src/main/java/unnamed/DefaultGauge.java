/*
 * A BaseGauge that reports the fixed x, y and z given at construction, read from inherited fields,
 * instead of an anchor's base position.
 */
package unnamed;

public final class DefaultGauge extends BaseGauge
{

    public DefaultGauge(int x, int y, int z)
    {
        super(x, y, z);
    }

    @Override
    public final int getX()
    {
        return x;
    }

    @Override
    public final int getY()
    {
        return y;
    }

    @Override
    public final int getZ()
    {
        return z;
    }
}
