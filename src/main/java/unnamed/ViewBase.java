/*
 * Input queue base for score screen views: every add, remove or change of an input binding is
 * passed to the parent and then handled at once through processItems. Drawing and the show and
 * hide hooks do nothing by default.
 */
package unnamed;

public class ViewBase extends InputQueue {
    private ScoreLoadScreen state;

    public ViewBase(ScoreLoadScreen state) {
        super(new ObjectList(), -1);
        this.state = state;
    }

    public void draw(Graphics graphics) {
    }

    @Override
    public final synchronized void onItemAdded(InputBinding action) {
        super.onItemAdded(action);
        processItems();
    }

    public void onShow() {
    }

    @Override
    public final synchronized void onItemRemoved(InputBinding action) {
        super.onItemRemoved(action);
        processItems();
    }

    public void onHide() {
    }

    @Override
    public final synchronized void onItemChanged(InputBinding binding) {
        super.onItemChanged(binding);
        processItems();
    }

    public final ScoreLoadScreen getState() {
        return state;
    }
}
