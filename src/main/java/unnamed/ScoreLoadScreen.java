/*
 * Form that fetches high-score tables and shows them one type at a time. The constructor shows a
 * wait label and hands a DataLoadTask to DataLoader. When the task runs refresh, the tables are
 * loaded from the score source and switchCommand picks the table matching the current command.
 * draw paints the panel, the active component, the data handler's view unless the wait label is
 * showing, and then the base form. onShow and onHide forward to the data handler after the base
 * form.
 */
package unnamed;

import java.io.IOException;

public final class ScoreLoadScreen extends Form implements Refreshable
{
	private Component activeScreen;
	private HighScores[] scores;
	private final WaitLabel waitScreen;
	private Command command;
	private final HighScoreScreen scoreScreen;
	private final HighScoreSource scoreSource;
	private final ViewBase dataHandler;
	private final DataLoadTask loadTask;
	private final DataSource gameData;
	protected Panel panel;
	private void showScreen(final Component component)
	{
		this.activeScreen = component;
		this.showScreen();
	}
	@Override
	public final void onShow()
	{
		super.onShow();
		this.dataHandler.onShow();
	}
	@Override
	public final void refresh()
	{
		// Reached through DataLoadTask. The current command is passed again so that its table is
		// picked from the newly loaded array.
		this.scores = this.scoreSource.load(this.gameData);
		this.switchCommand(this.command);
		this.showScreen(this.scoreScreen);
	}
	@Override
	public final void draw(final Graphics graphics)
	{
		this.panel.draw(graphics);
		this.activeScreen.draw(graphics);
		if (this.waitScreen != this.activeScreen)
		{
			this.dataHandler.draw(graphics);
		}
		super.draw(graphics);
	}
	@Override
	public final void onEnter(final MenuCommandListener display)
	{
		this.clearCommands();
		this.addCommand(CommandFactory.getInstance().back);
		this.setDisplay(display);
	}
	public final void switchCommand(final Command command)
	{
		try
		{
			ErrorReporter.getInstance().getClass();
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(null);
			final CommandFactory commandFactory = CommandFactory.getInstance();
			final ScoreTypeFilter commandSet = ScoreTypeFilter.getInstance();
			// A command outside the ScoreTypeFilter skips table selection but still becomes the current
			// one.
			if (commandSet.contains(command))
			{
				int s = -1;
				// Finds the command's index in ScoreTypeFilter.types. The scores array is indexed
				// the same way, so the array from load needs at least as many tables as there are
				// types.
				for (int i = commandSet.types.length - 1; i >= 0; --i)
				{
					if (command == commandSet.types[i])
					{
						s = i;
						break;
					}
				}
				if (s >= 0)
				{
					// The command offered next is the following type, wrapping to 0 after the
					// last; for example, with three types, choosing index 2 offers index 0.
					int nextIndex = s + 1;
					if (nextIndex >= commandSet.types.length)
					{
						nextIndex = 0;
					}
					this.scoreScreen.setScoreTable(this.scores[s]);
					// With a single command nextIndex equals s, and the current commands are left
					// unchanged.
					if (s != nextIndex)
					{
						this.clearCommands();
						this.addCommand(commandFactory.back);
						this.addCommand(commandSet.types[nextIndex]);
					}
				}
				else
				{
					// Thrown inside the try and rethrown unchanged by the catch below.
					throw new Exception("No Such Command");
				}
			}
			// The hide, exit and show calls that follow rerun the form's lifecycle, so the data
			// handler's onHide and onShow are called on every switch.
			this.command = command;
			this.onHide();
			super.onExit();
			this.onShow();
			this.showScreen();
		}
		catch (Throwable t)
		{
			// rethrow never returns normally, so this throw statement is never reached. Checked
			// exceptions, such as those from onHide, leave switchCommand without being declared.
			throw rethrow(t);
		}
	}
	@Override
	public final void onHide() throws IOException, ServiceException, SessionException, ProtocolException
	{
		super.onHide();
		this.dataHandler.onHide();
	}
	public final void startLoading()
	{
		try
		{
			// The wait label stays active until refresh replaces it; DataLoader decides when the
			// task runs.
			this.showScreen(this.waitScreen);
			DataLoader.getInstance().load(this.loadTask);
		}
		catch (Exception e)
		{
			ErrorReporter.getInstance().getClass();
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"update",e));
		}
	}
	public final DataSource getGameData()
	{
		return this.gameData;
	}
	public ScoreLoadScreen(final MenuCommandListener display,final ScreenInfo screenInfo,final DataSource gameData,final HighScoreScreen highScoreScreen,final HighScoreSource scoreSource,final ScreenFactory screenFactory)
	{
		super(display,screenInfo.getFont(),screenInfo.getTitleFont());
		ErrorReporter.getInstance().getClass();
		final Font defaultFont = Font.getDefault();
		this.waitScreen = new WaitLabel("Please Wait Getting Data From Server...",defaultFont);
		// Starts on the first filter type, so the first refresh shows table 0.
		this.command = ScoreTypeFilter.getInstance().types[0];
		ErrorReporter.getInstance().getClass();
		ErrorReporter.getInstance().getClass();
		ErrorSink.report(null);
		this.scoreScreen = highScoreScreen;
		this.scoreSource = scoreSource;
		// The data handler is created from this form before loading starts.
		this.dataHandler = screenFactory.create(this);
		this.loadTask = new DataLoadTask(this);
		this.gameData = gameData;
		this.waitScreen.setFont(screenInfo.getTitleFont());
		this.scoreScreen.setFont(screenInfo.getTitleFont());
		this.panel = Panels.create(screenInfo.getFont());
		// Loading starts as the last step, after every field that the task's refresh reads has
		// been set.
		this.startLoading();
	}
	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
