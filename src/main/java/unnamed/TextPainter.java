package unnamed;

public final class TextPainter  {
	
	private final TextRenderer textRenderer = TextRenderer.getInstance();
	private final int lineHeight = FontSettings.getInstance().lineHeight;
	
	private int x;
	private int y;

	public TextPainter(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	public final void drawLine(final Graphics graphics, 
			final String text, 
			final int lineNum) {
		textRenderer.drawSubstring(
				graphics, text, 0, text.length(),
				x, y + (lineHeight * lineNum));
	}
}
