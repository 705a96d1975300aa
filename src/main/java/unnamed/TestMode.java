package unnamed;

/**
 * Test mode (free camera, wide speed limits): on when the JVM runs with -Dunnamed.testmode=true.
 */
public final class TestMode {
    private static final TestMode instance = new TestMode();

    public static TestMode getInstance() {
        return instance;
    }

    public boolean isActive() {
        // Reads the property on each call, so setting it at run time takes effect; only "true", in
        // any case, counts.
        return Boolean.getBoolean("unnamed.testmode");
    }
}
