/*
 * Sprite for the start lights. It loads one image holding three equal frames stacked vertically
 * and centers one frame on the game screen, 20 pixels above center. Example: a 60 by 180 image
 * gives 60 by 60 frames.
 */
package unnamed;

import java.io.IOException;

public final class StartLightsSprite extends FrameSprite
{
    private StartLightsSprite(final Widget widget, final int frameWidth, final int frameHeight, final GameScreen gameScreen) {
        super(widget, frameWidth, frameHeight);
        this.setPosition(gameScreen.getWidth() / 2 - frameWidth / 2, gameScreen.getHeight() / 2 - frameHeight / 2 - 20);
    }

    public static StartLightsSprite create(final GameScreen gameScreen) throws IOException, InterruptedException {
        Widget widget = ImageLoader.getInstance().load("/startlightsprite.png");
        final int frameWidth = widget.getWidth();
        final int frameHeight = widget.getHeight() / 3;
        return new StartLightsSprite(widget, frameWidth, frameHeight, gameScreen);
    }
}
