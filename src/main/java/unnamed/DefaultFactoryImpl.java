package unnamed;

/**
 * Adds nothing to DefaultFactory, whose create method is static.
 */
public final class DefaultFactoryImpl extends DefaultFactory
{
    public DefaultFactoryImpl()
    {
    }
}
