/*
 * Switches off the touch UI feature at start-up when the package manager reports no touch screen.
 * It never switches the feature on, and it needs AppContext's context to be set first.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Start-up of touch input: the touch UI stays on only where the device has a touch screen.
 */
public final class TouchSetup {
    private TouchSetup() {
    }

    public static void init() {
        PackageManager manager = AppContext.getInstance().getContext().getPackageManager();
        if (!manager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
            GameFeatureManager.getInstance().stopFeature(TouchUiFeatures.getInstance().touchEnabled);
        }
    }
}
