/*
 * One instance, made when the class loads, builds each feature once, so every caller checking a
 * feature gets the same object, as ServiceHelper and SoundSettings do with musicFeature and
 * soundFeature.
 */
package unnamed;

/**
 * The standard option features: the extras the player can turn on and off in the options.
 */
public final class StandardFeatures {
    private static final StandardFeatures instance = new StandardFeatures();
    public final StandardFeature backgroundFeature = new StandardFeature("Background");
    public final StandardFeature animationFeature = new StandardFeature("Animation");
    public final StandardFeature musicFeature = new StandardFeature("Music");
    public final StandardFeature hintFeature = new StandardFeature("Hints");
    public final StandardFeature particleFeature = new StandardFeature("Particles");
    public final StandardFeature vibrationFeature = new StandardFeature("Vibration");
    public final StandardFeature soundFeature = new StandardFeature("Sound");
    public final StandardFeature scoreFeature = new StandardFeature("Score");
    public final StandardFeature imageTransformFeature = new StandardFeature("Image Transform");

    public static StandardFeatures getInstance() {
        return instance;
    }

    /**
     * Private, so getInstance is the only way to reach these features.
     */
    private StandardFeatures() {
    }
}
