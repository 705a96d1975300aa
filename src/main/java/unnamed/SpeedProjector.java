/*
 * One shared instance asks VectorMath for the component along the angle, then shifts right by
 * Fixed.SHIFT to drop that many fractional bits.
 */
package unnamed;

/**
 * Projects velocity components onto a heading: their sum is the speed along it.
 */
public final class SpeedProjector {
    private static final SpeedProjector instance = new SpeedProjector();
    private final VectorMath math = VectorMath.getInstance();

    public static SpeedProjector getInstance() {
        return instance;
    }

    /**
     * The shift is arithmetic, so negative results round toward minus infinity.
     */
    public long projectX(long horizontal, short angle) {
        return math.xComponent(horizontal, angle) >> Fixed.SHIFT;
    }

    public long projectY(long vertical, short angle) {
        return math.yComponent(vertical, angle) >> Fixed.SHIFT;
    }
}
