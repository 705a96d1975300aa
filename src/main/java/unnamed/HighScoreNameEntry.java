/*
 * Text-entry screen that collects a player name for a new high score. onEnter sets the commands
 * and offers Cancel only when the profile is not logged in; onSelect fires SUBMIT at the display.
 * onHide swaps in a wait label and removes SUBMIT. It then saves the typed name, stamps it on the
 * shared entry and adds that entry to every table in the array, before switching the active
 * component back. draw paints the base text-entry view and then whichever component is active.
 */
package unnamed;

import java.io.IOException;

public final class HighScoreNameEntry extends TextEntryScreen
{
	public static final Command SUBMIT;
	private final Component waitScreen;
	private Component activeScreen;
	private final HighScores[] scores;
	private final HighScoreEntry entry;
	@Override
	public final void onShow()
	{
		try
		{
			final Navigator navigator = Navigator.getInstance();
			navigator.open(navigator.scoreEntry);
		}
		catch (Exception e)
		{
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"open",e));
		}
		this.activeScreen = ComponentFactory.create();
		super.onShow();
	}
	@Override
	public final void draw(final Graphics graphics)
	{
		super.draw(graphics);
		this.activeScreen.draw(graphics);
	}
	@Override
	public final void onEnter(final MenuCommandListener display)
	{
		this.clearCommands();
		// Logged-in players have their name filled in by the constructor, so only players who are
		// not logged in get a Cancel command.
		if (!Platform.getInstance().getProfile().isLoggedIn())
		{
			this.addCommand(CommandFactory.getInstance().cancel);
		}
		this.addCommand(HighScoreNameEntry.SUBMIT);
		this.setDisplay(display);
	}
	@Override
	public final void onHide() throws IOException, ServiceException, SessionException, ProtocolException
	{
		try
		{
			final Navigator navigator = Navigator.getInstance();
			navigator.open(navigator.loading);
		}
		catch (Exception e)
		{
			ErrorReporter.getInstance().getClass();
			ErrorSink.report(ErrorInfo.create("Exception",this,"open",e));
		}
		// The wait label is the active component while the name is saved and added to the tables;
		// it is replaced again once the loop below finishes.
		this.activeScreen = this.waitScreen;
		this.showScreen();
		super.onHide();
		this.removeCommand(HighScoreNameEntry.SUBMIT);
		ErrorReporter.getInstance().getClass();
		ErrorSink.report(null);
		final String name = this.getMenu().getText();
		final SavedNameStore savedNameStore = SavedNameStore.getInstance();
		savedNameStore.save(name);
		this.entry.setName(name);
		// The same entry object is added to each table. With an empty array nothing is added, but
		// the name is still saved.
		for (int i = 0; i < this.scores.length; ++i)
		{
			new StringBuilder("Adding HighScore to board: ").append(this.scores[i]);
			ErrorSink.report(null);
			this.scores[i].add(this.entry);
		}
		this.activeScreen = ComponentFactory.create();
		this.showScreen();
	}
	@Override
	public final void onSelect()
	{
		this.getDisplay().commandAction(HighScoreNameEntry.SUBMIT,this);
	}
	public HighScoreNameEntry(final MenuCommandListener display,final String prompt,final HighScores[] highScores,final HighScoreEntry highScoreEntry,final Font titleFont,final Font textFont)
	{
		super(display,"New High Score Enter Name:",prompt,titleFont,textFont);
		ErrorReporter.getInstance().getClass();
		final Font defaultFont = Font.getDefault();
		this.waitScreen = new WaitLabel("Please Wait",defaultFont);
		this.activeScreen = ComponentFactory.create();
		this.scores = highScores;
		this.entry = highScoreEntry;
		// Logged-in players get their profile name prefilled, or the fixed text NoGamerInfo when
		// the profile has no name. Other players keep the prompt text set by the base class.
		if (Platform.getInstance().getProfile().isLoggedIn())
		{
			final String providerName = Platform.getInstance().getProfile().getName();
			if (providerName != null)
			{
				this.getMenu().setText(providerName);
			}
			else
			{
				this.getMenu().setText("NoGamerInfo");
			}
		}
	}
	static
	{
		SUBMIT = new Command("Submit", 1, 1);
	}
}
