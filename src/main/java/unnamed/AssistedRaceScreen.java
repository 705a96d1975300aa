/*
 * A screen behavior that, on entering, sets the speed assist's target to the configured speed
 * level times 100 and then runs the base entry steps.
 */
package unnamed;

public final class AssistedRaceScreen extends BaseRaceScreen {
    protected Assist assist;
    protected final int scaledSpeed;

    public AssistedRaceScreen(BehaviorHost world) {
        super(world);
        this.assist = SpeedAssist.getInstance();
        scaledSpeed = OrientationConfigs.getInstance().speedLevel.getValue() * 100;
    }

    @Override
    public final void onEnter(BehaviorHost world) {
        this.assist.setTarget(this.scaledSpeed);
        super.onEnter(world);
    }
}
