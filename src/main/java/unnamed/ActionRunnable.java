package unnamed;

/**
 * The view passed in must be a DisplayCanvas, or the cast in runTask throws.
 */
public final class ActionRunnable extends RunnableTask {

	private final DisplayableView action;
	
	public ActionRunnable(final DisplayableView action) {
		this.action = action;		
	}

	@Override
	public final void runTask() {
		((DisplayCanvas)action).repaint();
	}
}
