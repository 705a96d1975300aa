/*
 * Builds a resource's init and destroy names from a prefix, the bundle name and a suffix chosen by
 * the orientation setting.
 */
package unnamed;

public class ResourceBundleLoader {
    /**
     * Static, so every loader shares and reuses this one builder.
     */
    protected static final LogBuilder logger = new LogBuilder();
    /**
     * Resource Name for resource initialization
     */
    public String initName;
    /**
     * Resource Name for resource destruction
     */
    public String destroyName;

    protected ResourceBundleLoader () { }

    /**
     * Populates the Initialization and Destruction Names
     * @param resourceBase Resource Name prefix
     * @param paths File Extensions for the given Resource
     */
    public final void loadResources ( String resourceBase, String[] paths ) {
        try {
            int orientation = OrientationConfigs.getInstance().orientation.getValue ();
            // Only orientations 2 through 5 pass; anything else is reported and leaves both names
            // as they were.
            if ( orientation <= 1 || orientation - 1 >= 5 )
                throw new Exception ( "Invalid Value: " + orientation );

            // Example: orientation 3 becomes index 2, so paths[2] is the suffix used.
            orientation--;
            String extension = paths [ orientation ];
            String bundleName = BundleNames.getInstance().getBundleName();

            logger.delete ( logger.length() );
            logger.append ( resourceBase );
            logger.append ( bundleName );
            logger.append ( extension );
            initName = logger.toString();

            logger.delete ( logger.length() );
            logger.append ( resourceBase );
            logger.append ( "_destroy" );
            logger.append ( bundleName );
            logger.append ( extension);
            // Example: base "/mine" gives "/mine_destroy" + bundle name + suffix.
            destroyName = logger.toString();
        } catch (Exception exception) {
            // The exception is caught and reported, so callers receive no exception.
            ErrorSink.report ( ErrorInfo.create ( "Exception", this, "init", exception ) );
        }
    }
}
