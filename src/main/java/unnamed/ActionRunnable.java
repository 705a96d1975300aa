/*
 * Task that repaints a view when it runs; the view must be a DisplayCanvas, or the cast in runTask
 * fails.
 */
package unnamed;

public final class ActionRunnable extends RunnableTask {

	private final DisplayableView view;
	
	public ActionRunnable(final DisplayableView view) {
		this.view = view;		
	}

	@Override
	public final void runTask() {
		((DisplayCanvas)view).repaint();
	}
}
