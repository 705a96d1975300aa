/*
 * Form with one InputField for typed text. Key events go through KeyMapper: when the mapped action
 * counts as pressed, the subclass hook onSelect runs; otherwise the raw key code goes to the input
 * field. draw clears the frame, writes the title at the top left and draws the field beneath it
 * before the base form. Pointer input is ignored.
 */
package unnamed;

public class TextEntryScreen extends Form
{
	private final Screen screenInfo;
	private final KeyMapper keyMap;
	private final InputField inputField;
	@Override
	public final void onKey(final int mappedKeyCode,final int released)
	{
		ErrorReporter.getInstance().getClass();
		Logger.log("Start: " + mappedKeyCode,this,"keyPressed");
		final Keys keys = Keys.getInstance();
		final int action = this.keyMap.getAction(mappedKeyCode);
		if (keys.isPressed(action))
		{
			this.onSelect();
		}
		else
		{
			this.inputField.handleKey(mappedKeyCode);
		}
	}
	@Override
	public void draw(final Graphics graphics)
	{
		graphics.drawFrame(this.background);
		graphics.clipRect(0,0,this.screenInfo.getWidth(),this.screenInfo.getHeight());
		graphics.drawFrame(this.frameColor);
		graphics.drawString(this.getTitle(),1,1,TextAnchor.DEFAULT);
		this.inputField.draw(graphics,1,14);
		super.draw(graphics);
	}
	@Override
	public final void onKeyPress(final int keyCode)
	{
		// Key presses are handled with 0 as the released flag, which onKey does not read.
		this.onKey(keyCode,0);
	}
	@Override
	public final void onPointer(final int x,final int y)
	{
	}
	public TextEntryScreen(final MenuCommandListener display,final String title,final String prompt,final Font titleFont,final Font textFont)
	{
		super(display,titleFont,textFont);
		this.screenInfo = Screen.getInstance();
		this.keyMap = KeyMapper.getInstance();
		final Toolkit toolkit = Toolkit.getInstance();
		final InputModel state = new InputModel();
		toolkit.getClass();
		toolkit.getClass();
		toolkit.getClass();
		this.inputField = new InputField(this,state,"","",titleFont,textFont);
		// The prompt becomes the field's initial text; subclasses read or replace it through
		// getMenu.
		this.inputField.setText(prompt);
		this.setTitle(title);
	}
	public void onSelect()
	{
	}
	public final InputField getMenu()
	{
		return this.inputField;
	}
}
