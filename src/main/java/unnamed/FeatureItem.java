/*
 * An ItemState labelled with the feature's name that also keeps the feature itself, so a chosen
 * item leads back to it.
 */
package unnamed;

/**
 * The option item of one game feature.
 */
public final class FeatureItem extends ItemState {
    private final GameFeature feature;

    public FeatureItem(GameFeature feature) {
        super(feature.getName());
        this.feature = feature;
    }

    public final GameFeature getFeature() {
        return feature;
    }
}
