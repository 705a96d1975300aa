/*
 * Runnable that asks the screen given at construction to refresh. Any Exception thrown inside the
 * try, from refresh or from the reporting calls around it, is caught here and passed to ErrorSink,
 * with this task and "run" as context. ScoreLoadScreen hands such a task to DataLoader.
 */
package unnamed;

public final class DataLoadTask implements Runnable
{
	private final Refreshable screen;
	@Override
	public final void run()
	{
		try
		{
			ErrorReporter.getInstance().getClass();
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(null);
			this.screen.refresh();
			ErrorReporter.getInstance().getClass();
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(null);
		}
		catch (Exception e)
		{
			ErrorReporter.getInstance().getClass();
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"run",e));
		}
	}
	public DataLoadTask(final Refreshable screen)
	{
		this.screen = screen;
	}
}
