/*
 * One shared instance; musicFeature is the same object StandardFeatures holds, while cheatFeature
 * is made here.
 */
package unnamed;

/**
 * The sound options a game screen reads (music, sound effects), and the key cheats feature.
 */
public final class SoundSettings {
    private static final SoundSettings instance = new SoundSettings();
    public final GameFeature musicFeature = StandardFeatures.getInstance().musicFeature;
    public final GameFeature cheatFeature = new GameFeature("Key Cheats");

    public static SoundSettings getInstance() {
        return instance;
    }

    /**
     * Asks the manager on each call, so the answer follows the sound feature as it is started or
     * stopped.
     */
    public final boolean isEnabled() {
        return GameFeatureManager.getInstance().isStarted(StandardFeatures.getInstance().soundFeature);
    }
}
