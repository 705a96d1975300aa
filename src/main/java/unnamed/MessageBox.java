/*
 * Holds a message and draws it centred on the screen. A box with an owner always shows its own
 * text. An ownerless box, such as the one the no-argument constructor makes, picks the win text or
 * the game-over text by the won flag, and both texts start empty.
 */
package unnamed;

/**
 * A message shown in the middle of the screen. The game screen's box holds the end-result texts
 * and shows the win text once the player has won; a race screen's box shows its one text.
 */
public final class MessageBox {
    private final Object owner;
    private final Integer id;
    private final GameFont font;
    private String text;
    private String gameOverText = "";
    private String winText = "";
    private boolean won;

    public MessageBox() {
        // No owner, empty text, no id, no font and not won.
        this(null, "", null, null, Boolean.FALSE);
    }

    public MessageBox(Object owner, String text, Integer id, GameFont font, Boolean won) {
        this.owner = owner;
        this.text = text;
        this.id = id;
        this.font = font;
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        this.won = won.booleanValue();
    }

    public final void setGameOverText(String text) {
        gameOverText = text;
    }

    public final void setWinText(String text) {
        winText = text;
    }

    public final void setWon(boolean won) {
        this.won = won;
    }

    public final String getText() {
        if (owner != null) {
            return text;
        }
        return won ? winText : gameOverText;
    }

    public final void draw(Graphics graphics) {
        String message = getText();
        Screen screen = Screen.getInstance();
        // Without a GameFont, the default font is used.
        Font font = this.font == null ? Font.getDefault() : this.font.getFont();
        graphics.setFont(font);
        graphics.setColor(0xFFFFFF);
        // On a 240 by 320 screen, a 100-pixel-wide message in 16-pixel lines starts at x 70 and y
        // 152.
        graphics.drawString(message, (screen.getWidth() - font.stringWidth(message)) / 2,
                (screen.getHeight() - font.getLineHeight()) / 2, 0);
    }

    @Override
    public final String toString() {
        // An id is prefixed to the text, as in "3: " followed by the text.
        return id == null ? getText() : id + ": " + getText();
    }
}
