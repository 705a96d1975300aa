/*
 * An ObjectList created with capacity zero whose add and insert only log an "Immutable" message
 * and leave it unchanged. add still returns true.
 */
package unnamed;

public final class ImmutableList extends ObjectList
{

    public ImmutableList()
    {
        super(0);
    }

    @Override
    public final void insert(int i, Object obj)
    {
        ErrorLogger.log("Immutable", this);
    }

    @Override
    public final boolean add(Object obj)
    {
        ErrorLogger.log("Immutable", this);
        return true;
    }
}
