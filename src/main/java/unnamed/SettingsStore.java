/*
 * Static methods map feature items and names onto GameFeatureManager calls; the shared instance
 * itself holds no state.
 */
package unnamed;

/**
 * Keeps the chosen features in step with the started ones: a started feature is kept as chosen,
 * a stopped one is dropped from the choices.
 */
public final class SettingsStore {
    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    /**
     * An unknown name gives a null feature and so false, rather than an error.
     */
    public static boolean isEnabled(String name) {
        GameFeature feature = GameFeature.forName(name);
        return feature != null && GameFeatureManager.getInstance().isStarted(feature);
    }

    public static void applyItem(FeatureItem item) {
        GameFeatureManager.getInstance().markChanged(item.getFeature());
    }

    /**
     * Resets the item's feature through the manager, the opposite of applyItem marking it changed.
     */
    public static void removeItem(FeatureItem item) {
        GameFeatureManager.getInstance().resetFeature(item.getFeature());
    }
}
