/*
 * Builds car controllers lazily. get returns a ValueSource that makes a new SpeedSyncedDriver each
 * time it is read, using the given body image path or, if that is null, the path last passed to
 * select. The driver's body sprite loads that image when its own source is read and falls back to
 * a blank sprite if loading throws. All four tyre slots share one source of blank sprites.
 */
package unnamed;

/**
 * Controllers by skin: each car gets its own SpeedSyncedDriver over the skin's body sheet, with
 * placeholder tyres as the image loader registers them.
 */
public final class ControllerRegistry {
    private static final ControllerRegistry instance = new ControllerRegistry();
    private String selected;

    public static ControllerRegistry getInstance() {
        return instance;
    }

    public void select(String bodyPath) {
        selected = bodyPath;
    }

    public ValueSource get(final String bodyPath) {
        return new ValueSource() {
            @Override
            public Object getValue() {
                // selected is read when getValue runs, not when get is called, so a later select
                // changes what a source with a null path builds.
                return ControllerRegistry.create(bodyPath != null ? bodyPath : selected);
            }
        };
    }

    private static SpeedSyncedDriver create(final String bodyPath) {
        final ValueSource tire = new ValueSource() {
            @Override
            public Object getValue() {
                return new AnimatedSprite();
            }
        };
        final ValueSource body = new ValueSource() {
            @Override
            public Object getValue() {
                try {
                    return new AnimatedSprite(ImageLoader.getInstance().load(bodyPath));
                } catch (Exception e) {
                    // A failed load is reported but does not stop the car from being built.
                    ErrorSink.report(ErrorInfo.create("Exception", instance, "create", e));
                    return new AnimatedSprite();
                }
            }
        };
        return new SpeedSyncedDriver(body, tire, tire, tire, tire, new Axis(), new Axis(), new Axis(), new Axis());
    }
}
