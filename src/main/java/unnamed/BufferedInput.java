/*
 * Paints a black band two text lines tall across the vertical centre of the screen and, during the
 * first half of every second since the timer started, the Resume label in white.
 */
package unnamed;

/**
 * Shown while the game is paused: a dark band across the middle that blinks the Resume
 * command's label (on for half a second, off for half); reset restarts the blink.
 */
public final class BufferedInput extends Renderer {
    private final Timer timer = new Timer(0);

    public final void reset() {
        timer.reset();
    }

    @Override
    public final void draw(Graphics graphics) {
        Screen screen = Screen.getInstance();
        Font font = Font.getDefault();
        int height = font.getLineHeight() * 2;
        graphics.setColor(0x000000);
        graphics.fillRect(0, (screen.getHeight() - height) / 2, screen.getWidth(), height);
        // Blink phase: 1300 ms elapsed gives 300, so the label shows; 1700 ms gives 700, so it is
        // hidden.
        if (timer.elapsedSinceStart() % 1000 < 500) {
            String label = DisplayItems.getInstance().resume.getLabel();
            graphics.setFont(font);
            graphics.setColor(0xFFFFFF);
            // Centred in both directions with anchor 0, so the text's top sits half a line above
            // the middle.
            graphics.drawString(label, (screen.getWidth() - font.stringWidth(label)) / 2,
                    (screen.getHeight() - font.getLineHeight()) / 2, 0);
        }
    }
}
