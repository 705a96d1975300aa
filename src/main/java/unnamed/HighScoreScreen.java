/*
 * Component that draws one HighScores table. The title is centred on the first row, a Name header
 * and the table description sit on row 3, and each entry then gets a row with its name at the left
 * and its timestamp text in a right-aligned column. The table starts as the shared placeholder
 * until setScoreTable replaces it, and onEvent changes the text colour.
 */
package unnamed;

public final class HighScoreScreen extends Component implements EventListener
{
	private final Screen screen;
	private Font font;
	private BasicColor color = BasicColor.WHITE;
	private int textColor;
	private HighScores scoreTable;
	@Override
	public final void onEvent(final Event event)
	{
		// The event must be an ItemEvent; its item becomes the colour used by the next draw.
		this.color = ((ItemEvent)event).getItem();
	}
	@Override
	public final void draw(final Graphics graphics)
	{
		final Metrics metrics = Metrics.getInstance();
		final int rowHeight  = metrics.rowHeight;
		final int screenWidth  = this.screen.getWidth();
		final int screenHeight = this.screen.getHeight();
		graphics.setFont(this.font);
		graphics.setColor(this.color.getColor());
		int maxDateWidth = 0;
		// Rows are counted in rowHeight units: row 1 holds the title, row 2 stays blank and the
		// headers use row 3.
		int row = 3;
		final String title = this.scoreTable.getTitle();
		graphics.drawString(title,(screenWidth >> 1) -
				(graphics.getFont().stringWidth(title) >> 1),rowHeight,this.textColor);
		graphics.drawString("Name",10,rowHeight * row++,this.textColor);
		final String header = this.scoreTable.getDescription();
		// The right-hand column's x is set by the widest of the header and the drawn timestamps,
		// so all of them share one left edge, 10 pixels in from the right.
		maxDateWidth = graphics.getFont().stringWidth(header);
		graphics.drawString(header,screenWidth - 10 - maxDateWidth,rowHeight * (row - 1),
				this.textColor);
		final ObjectList entryList = this.scoreTable.getEntries();
		final Object[] entries = entryList.elements;
		final int numberOfEntries = entryList.size();
		// The widest timestamp decides where the right-hand column starts
		for (int i = 0; i < numberOfEntries; ++i)
		{
			if (rowHeight * row >= screenHeight - rowHeight * 2)
			{
				break;
			}
			final HighScoreEntry entry = (HighScoreEntry)entries[i];
			final int width = graphics.getFont().stringWidth(entry.getTimestampText());
			maxDateWidth = ((width > maxDateWidth) ? width : maxDateWidth);
		}
		for (int i = 0; i < numberOfEntries; ++i,++row)
		{
			// Leaves the last two rows free. For example, with rowHeight 10 and screen height 100,
			// entries go on rows 4 to 7, four entries, and the loop stops at row 8 because 80 >=
			// 80.
			if (rowHeight * row >= screenHeight - rowHeight * 2)
			{
				break;
			}
			final HighScoreEntry entry = (HighScoreEntry)entries[i];
			graphics.drawString(entry.getName(),10,rowHeight * row,this.textColor);
			graphics.drawString(entry.getTimestampText(),screenWidth - 10 - maxDateWidth,rowHeight *
					row,this.textColor);
		}
	}
	public final void setScoreTable(final HighScores scoreTable)
	{
		this.scoreTable = scoreTable;
	}
	public final void setFont(final Font font)
	{
		this.font = font;
	}
	public HighScoreScreen()
	{
		this.screen = Screen.getInstance();
		this.font = Font.getDefault();
		this.scoreTable = PlaceholderScores.getPlaceholderScores();
		this.textColor = TextAnchor.DEFAULT;
	}
}
