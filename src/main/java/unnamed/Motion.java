/*
 * Holds x, y and z velocity as Fixed values and fills them from a speed and two angles through
 * VectorMath. update replaces the three components and advance adds to them. applyForce goes
 * through update, so a subclass that overrides update also governs forces. The Fixed objects are
 * handed out directly, so callers change this motion's state in place.
 */
package unnamed;

public class Motion {
    private final VectorMath unitConverter = VectorMath.getInstance();
    protected final GameClock ticker = GameClock.getInstance();
    protected final Fixed xVelocity = new Fixed();
    protected final Fixed yVelocity = new Fixed();
    protected final Fixed zVelocity;

    {
        zVelocity = new Fixed();
    }

    public final void reset() {
        xVelocity.set(0);
        yVelocity.set(0);
        zVelocity.set(0);
    }

    /**
     * Replaces the velocity with speed split into components. Each component is divided by that
     * component's own scale.
     */
    protected void update(long speed, short angle, short zAngle) {
        // Long division truncates toward zero: a component of 250 with a scale of 100 gives 2, and
        // -250 gives -2.
        long vxc = (unitConverter.xComponent(speed, angle) / xVelocity.getScale());
        long vyc = (unitConverter.yComponent(speed, angle) / yVelocity.getScale());
        long vzc = (unitConverter.zComponent(speed, zAngle) / zVelocity.getScale());
        xVelocity.set(vxc);
        yVelocity.set(vyc);
        zVelocity.set(vzc);
    }

    public final void applyForce(Fixed acc, Angle directionX, Angle directionY) {
        // directionX becomes the planar angle and directionY the z angle; the velocity is
        // replaced, not added to.
        update(acc.getValue(), directionX.getValue(), directionY.getValue());
    }

    public final Fixed getXVelocityRef() {
        return xVelocity;
    }

    public void advance(long speed, short angle, short zAngle) {
        // Same split as update, but the results are added to the current velocity.
        long vxc = (unitConverter.xComponent(speed, angle) / xVelocity.getScale());
        long vyc = (unitConverter.yComponent(speed, angle) / yVelocity.getScale());
        long vzc = (unitConverter.zComponent(speed, zAngle) / zVelocity.getScale());
        xVelocity.add(vxc);
        yVelocity.add(vyc);
        zVelocity.add(vzc);
    }

    public final Fixed getYVelocity() {
        return yVelocity;
    }

    public final Fixed getXVelocity() {
        return xVelocity;
    }

    @Override
    public String toString() {
        LogBuilder string = new LogBuilder();
        string.append("Velocity ");
        string.append("x: ");
        string.append(xVelocity);
        string.append(" ");
        string.append("y: ");
        string.append(yVelocity);
        string.append(" ");
        string.append("z: ");
        string.append(zVelocity);
        return string.toString();
    }
}
