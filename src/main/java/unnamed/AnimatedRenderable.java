/*
 * Adds frame stepping to Renderable: the current frame, the number of frames, advancing, and
 * setting the step.
 */
package unnamed;

/**
 * A look made of frames shown one after another; setSpeed picks the frame by heading step.
 */
public interface AnimatedRenderable extends Renderable {
    int getFrame();

    int getFrameCount();

    void nextFrame();

    void setSpeed(int step);
}
