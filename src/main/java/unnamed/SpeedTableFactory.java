package unnamed;

/**
 * Brings any angle into 0..359 degrees.
 */
public final class SpeedTableFactory {
    private static final SpeedTableFactory instance = new SpeedTableFactory();

    public static SpeedTableFactory getInstance() {
        return instance;
    }

    /**
     * Java's % keeps the sign of the angle, hence the second pass: -30 gives -30, then 330; 725
     * gives 5.
     */
    public short lookup(int angle) {
        return (short) (((angle % 360) + 360) % 360);
    }
}
