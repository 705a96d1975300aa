/*
 * Shared device facts. getSdkVersion reads the Android build's SDK level on each call, while the
 * GameType none and the Capabilities object are created once and the same ones are returned every
 * time.
 */
package unnamed;

import android.os.Build;

/**
 * The device: Android SDK version, drawing capabilities, and the game type "none" that a
 * level state has on the title screen, where no race is played.
 */
public final class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();
    public final GameType none = new GameType("NONE");
    private final Capabilities capabilities = new Capabilities();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public Capabilities getCapabilities() {
        return capabilities;
    }
}
