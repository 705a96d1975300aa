/*
 * A singleton whose getBundleName returns a constant, so every caller gets the same bundle name.
 */
package unnamed;

/**
 * Names the resource bundle whose files are used; the default bundle adds nothing to names.
 */
public final class BundleNames {
    private static final BundleNames instance = new BundleNames();

    public static BundleNames getInstance() {
        return instance;
    }

    public String getBundleName() {
        return "";
    }
}
