/*
 * Creates tasks that repaint a view. create is static, so callers do not need the shared instance
 * from getInstance.
 */
package unnamed;

public final class RunnableFactory {
    private static final RunnableFactory instance = new
        RunnableFactory();

    private RunnableFactory() {
    }

    public static RunnableFactory getInstance() {
        return instance;
    }
    
	public static RunnableTask create(final DisplayableView action) {
		return new ActionRunnable(action);
	}
}
