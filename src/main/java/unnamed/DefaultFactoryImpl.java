package unnamed;

/**
 * Adds nothing to DefaultFactory.
 */
public final class DefaultFactoryImpl extends DefaultFactory
{
    public DefaultFactoryImpl()
    {
    }
}
