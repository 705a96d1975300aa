/*
 * A screen behavior that applies a render strategy each time it is entered. The strategy is chosen
 * once, at construction: the shared one when the static-dependent display feature is started,
 * otherwise a new simple one.
 */
package unnamed;

public class BaseRaceScreen extends ScreenBehavior {
    private final RenderStrategy renderStrategy;

    public BaseRaceScreen(BehaviorHost world) {
        super(world);
        this.renderStrategy = ((GameFeatureManager.getInstance().isStarted(DisplayFeatures.getInstance().staticDependent)) ? SharedRenderStrategy.getInstance() : new SimpleRenderStrategy());
    }

    @Override
    public void onEnter(BehaviorHost world) {
        super.onEnter(world);
        this.renderStrategy.apply();
    }
}
