/*
 * Answers drawing-capability questions from the Android system: an OpenGL ES check against the
 * device configuration and an API-level check for hardware canvases.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

/**
 * What the device can do for drawing: OpenGL ES and hardware-accelerated canvases.
 */
public final class Capabilities {
    public boolean supportsGl() {
        ActivityManager manager = (ActivityManager) AppContext.getInstance().getContext().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = manager == null ? null : manager.getDeviceConfigurationInfo();
        // A missing activity service or configuration info yields false rather than an exception.
        return info != null && info.reqGlEsVersion >= 0x10000;
    }

    public boolean isDesktop() {
        // Always false here.
        return false;
    }

    public boolean supportsHardware() {
        // True on API level HONEYCOMB and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
