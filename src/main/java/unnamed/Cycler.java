/*
 * Wrapping index counter over 0..count-1. next steps forward and wraps from the last index to 0,
 * and previous steps back and wraps from 0 to the last index.
 */
package unnamed;

public final class Cycler
{

    private Cycler()
    {
        current = 0;
        max = 0;
        limit = 0;
        init(0);
        setCurrent(0);
    }

    private Cycler(int count)
    {
        current = 0;
        max = 0;
        limit = 0;
        init(count);
    }

    public static Cycler ofLimit(int count)
    {
        return new Cycler(count);
    }

    public static Cycler create()
    {
        return new Cycler();
    }

    /**
     * With count 3 (max 2), calls to next from 0 yield 1, 2, 0, 1. With count 0, max is -1, so
     * next always resets to 0.
     */
    public final int next()
    {
        if(current >= max)
        {
            current = 0;
        } else
        {
            current++;
        }
        return current;
    }

    /**
     * Only indexes up to max are taken; a larger index leaves current unchanged.
     */
    public final void setCurrent(int index)
    {
        if(index <= max)
            current = index;
    }

    public final int previous()
    {
        if(current <= 0)
        {
            current = max;
        } else
        {
            current--;
        }
        return current;
    }

    public final int getCurrent()
    {
        return current;
    }

    /**
     * limit keeps the requested count while max holds the last valid index, and current is rewound
     * to 0.
     */
    public final void init(int count)
    {
        limit = count;
        max = count - 1;
        current = 0;
    }

    public final int getLimit()
    {
        return limit;
    }

    private int current;
    private int max;
    private int limit;
}
