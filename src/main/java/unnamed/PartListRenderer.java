/*
 * Draws a column at the right screen edge listing parts from a start index, each shown as its
 * preview with its remaining count to the left, over a filled backing box. Only parts whose count
 * is above zero get a row. Every element must be a TextPart, since both passes cast to it.
 */
package unnamed;

public final class PartListRenderer implements Drawable {
    private final PartRenderable[] parts;
    private final int startIndex;
    private final int textColor;
    private final int fillColor;
    private final int cellHeight;
    private final int rowSpacing;
    /**
     * Measured once when the class loads, so FontResources must be ready before the class is first
     * used.
     */
    private static final int sampleWidth = FontResources.getInstance().font.stringWidth("XX");
    private static final int lineHeight = FontResources.getInstance().font.getLineHeight();

    /**
     * firstIndex is the first index drawn. textColor is the text colour and fillColor the fill colour.
     */
    public PartListRenderer(PartRenderable[] list, int firstIndex, int textColor, int fillColor) {
        parts = list;
        startIndex = firstIndex;
        this.textColor = textColor;
        this.fillColor = fillColor;
        cellHeight = 32;
        // Row spacing is the larger of 32 and the font's line height, so text rows never overlap.
        if (cellHeight > lineHeight) {
            rowSpacing = cellHeight;
        } else {
            rowSpacing = lineHeight;
        }
    }

    @Override
    public final void draw(Graphics graphics) {
        int screenWidth = Screen.getInstance().getWidth();
        // With a screen 240 wide, previews sit at x 208, and each count starts textWidth pixels
        // left of that, so it ends just before its preview.
        int rightEdge = (screenWidth - cellHeight);
        int len = parts.length;
        int rowNumber = 0;
        for (int index = startIndex; index < len; index++) {
            if (((TextPart) parts[index]).getCount() > 0) {
                rowNumber++;
            }
        }
        // Filled behind the rows, only when at least one row is drawn. For 3 rows at spacing 32,
        // the height is 99 starting at y 40.
        if (rowNumber > 0) {
            graphics.setColor(fillColor);
            graphics.fillRect((screenWidth - (sampleWidth + cellHeight)), 40, (sampleWidth + cellHeight), ((rowSpacing * rowNumber) + 3));
        }
        rowNumber = 0;
        for (int index = startIndex; index < len; index++) {
            TextPart part = (TextPart) parts[index];
            if (part.getCount() > 0) {
                Part renderable = part.getSource().getPreview();
                // rows start 40 pixels below the top
                int offsetY = ((rowSpacing * rowNumber) + 40);
                renderable.setPosition(rightEdge, offsetY, renderable.getLayer());
                renderable.draw(graphics);
                graphics.setColor(textColor);
                char[] text = part.getText();
                graphics.drawChars(text, 0, text.length, (rightEdge - part.getTextWidth()), offsetY, 0);
                rowNumber++;
            }
        }
    }
}
