/*
 * Draws each command label of the game screen in one row near the bottom, left to right, in the
 * default font.
 */
package unnamed;

/**
 * Lists the labels of the commands a game screen offers along the bottom of the screen.
 */
public final class MenuOverlay extends Renderer {
    private final GameScreen screen;

    public MenuOverlay(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void draw(Graphics graphics) {
        MenuCommand[] commands = screen.getCommands();
        Font font = Font.getDefault();
        int x = 2;
        // Text starts one line height plus 2 pixels above the screen's bottom edge.
        int y = screen.getHeight() - font.getLineHeight() - 2;
        graphics.setFont(font);
        graphics.setColor(0xFFFFFF);
        for (int i = 0; i < commands.length; i++) {
            graphics.drawString(commands[i].getLabel(), x, y, 0);
            // Each label starts 8 pixels after the previous one ends: for labels 30 and 40 pixels
            // wide, the x values are 2, 40 and 88.
            x += font.stringWidth(commands[i].getLabel()) + 8;
        }
    }
}
