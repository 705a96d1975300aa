/*
 * Singleton holding the mine drop image paths.
 */
package unnamed;

/**
 * Resource names for the mine drop
 */
public final class MineDropResources extends ResourceBundleLoader {
    private static final MineDropResources instance = new MineDropResources();
    public final String textPath, dropPath, iconPath;

    protected MineDropResources() {
        textPath = "/mine_drop_text_20_by_20.png";
        dropPath = "/mine_drop_20_by_20.png";
        iconPath = "/mine_drop_icon_20_by_20.png";

        // All five suffixes are the same, so any accepted orientation yields initName "/mine" +
        // bundle name + "_20_by_20.png". On failure the error is reported and initName stays null.
        super.loadResources ( "/mine", new String[] {
           "_20_by_20.png",
           "_20_by_20.png",
           "_20_by_20.png",
           "_20_by_20.png",
           "_20_by_20.png"
        } );
    }

    public static MineDropResources getInstance() {
        return instance;
    }
}
