/*
 * Keeps one heading step in the range 0 to 35 and reuses the VehicleController calls for it.
 * setSpeed and setGear set the step, and the slide and turn calls move it by one. getDistance,
 * getSpeedInfo and getGear read it back, the last two in degrees. drawDrivers and paint draw the
 * frame for the current step unless stopped.
 */
package unnamed;

/**
 * A sprite that turns in 36 steps of 10 degrees (its distance is the step: 0 faces right, 9 up)
 * and draws the matching square frame of its sheet. As a car's controller it is the heading.
 */
public class AnimatedSprite implements VehicleController {
    public static final int STEPS = 36;
    private final Widget sheet;
    private final int frameSize;
    private final int frames;
    private final SpeedInfo info = SpeedInfo.create(0);
    private int step;
    private int style = 20;
    private boolean stopped;

    public AnimatedSprite() {
        this(null);
    }

    public AnimatedSprite(Widget sheet) {
        this.sheet = sheet;
        // Frames are square, with the sheet's height as their side. A null sheet gives a single
        // frame, and so does a sheet narrower than its height.
        frameSize = sheet == null ? 0 : sheet.getHeight();
        frames = frameSize == 0 ? 1 : Math.max(1, sheet.getWidth() / frameSize);
        // The acceleration amount is the number of degrees per step: 360 / 36 = 10.
        info.getAcceleration().setAmount(360 / STEPS);
    }

    public void setSpeed(int step) {
        // Wraps into 0 to 35 for negative input too: -1 gives (-1 % 36 + 36) % 36 = 35, and 37
        // gives 1.
        this.step = ((step % STEPS) + STEPS) % STEPS;
    }

    public void setGear(short angle) {
        // Converts degrees to a step by integer division, multiplying first so the fraction is not
        // lost early: 95 gives 95 * 36 / 360 = 9.
        setSpeed(angle * STEPS / 360);
    }

    public void setState(DriveState state) {
    }

    public void setTrack(Track track) {
    }

    public int getDistance() {
        return step;
    }

    public int getRpm() {
        return STEPS;
    }

    public int getEngineSpeed() {
        return getRpm();
    }

    public void slideForward() {
        setSpeed(step + 1);
    }

    public void slideBackward() {
        setSpeed(step - 1);
    }

    public SpeedInfo getSpeedInfo() {
        // Converts the step back to degrees (step 9 gives 90) and writes it into the one shared
        // SpeedInfo on every call.
        info.setSpeed((short) (step * 360 / STEPS));
        return info;
    }

    public void stop() {
        stopped = true;
    }

    public void resume() {
        stopped = false;
    }

    public void drawDrivers(Graphics graphics, int x, int y) {
        if (sheet != null && !stopped) {
            // Spreads the steps evenly over the sheet's frames. With 12 frames, step 9 gives 9 *
            // 12 / 36 = 3, so every three steps share a frame.
            final int frame = step * frames / STEPS;
            graphics.drawWidgetRegion(sheet, frame * frameSize, 0, frameSize, frameSize, 0, x, y, style);
        }
    }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        drawDrivers(graphics, x, y);
    }

    @Override
    public final void setStyle(int style) {
        this.style = style;
    }

    @Override
    public final Gear getGear() {
        // The returned Gear holds the shared SpeedInfo, so its index is the heading from the
        // latest getSpeedInfo call, not a snapshot.
        final SpeedInfo heading = getSpeedInfo();
        return new Gear() {
            @Override
            public short getIndex() {
                return heading.getSpeed();
            }
        };
    }

    @Override
    public final void turnLeft() {
        // Left raises the step, which turns from step 0 (facing right) towards step 9 (facing up).
        slideForward();
    }

    @Override
    public final void turnRight() {
        slideBackward();
    }

    @Override
    public String toString() {
        return "AnimatedSprite step " + step + " of " + STEPS + (stopped ? " stopped" : "");
    }
}
