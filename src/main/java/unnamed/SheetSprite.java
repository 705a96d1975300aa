/*
 * Counts frames as width over height, at least 1, so a 256 by 64 sheet has 4; getFrame scales the
 * distance onto that many frames.
 */
package unnamed;

/**
 * An image of square frames side by side: the frames of an animation or one per heading step.
 */
public final class SheetSprite extends AnimatedSprite implements AnimatedRenderable {
    private final int frames;

    public SheetSprite(Widget sheet) {
        super(sheet);
        frames = Math.max(1, sheet.getWidth() / sheet.getHeight());
    }

    public SheetSprite getImage() {
        return this;
    }

    public SheetSprite getAnimation() {
        return this;
    }

    @Override
    public int getFrame() {
        return getDistance() * frames / STEPS;
    }

    @Override
    public int getFrameCount() {
        return frames;
    }

    @Override
    public void nextFrame() {
        // Rounds (frame + 1) * STEPS / frames up, giving the smallest step count that getFrame's
        // formula maps to the next frame.
        setSpeed(((getFrame() + 1) * STEPS + frames - 1) / frames);
    }

    @Override
    public void draw(Graphics graphics, int x, int y) {
        drawDrivers(graphics, x, y);
    }
}
