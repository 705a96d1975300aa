/*
 * Shared holder of one fixed size, 400; the public constructor still allows more instances.
 */
package unnamed;

public final class DefaultSizes 
{
    private final static DefaultSizes instance = new DefaultSizes();
    public final int size;
	
    public DefaultSizes() {
        this.size = 400;
    }

    public final static DefaultSizes getInstance() {
        return DefaultSizes.instance;
    }
}
