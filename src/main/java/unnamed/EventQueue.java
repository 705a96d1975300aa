/*
 * Collects events passed to queueEvent into a public list and keeps its owning canvas. Its
 * getIndex returns -1, the value GameScreen.onSuspend tests before releasing the frame lock.
 */
package unnamed;

public class EventQueue extends PlayerInput implements InputListener {
    public final ObjectList events = new ObjectList();
    private MyCanvas owner;

    protected EventQueue(ObjectList inputs, MyCanvas owner) {
        super(inputs, -1);
        this.owner = owner;
    }

    protected final MyCanvas getOwner() {
        return owner;
    }

    @Override
    public void queueEvent(InputEvent event) {
        this.events.add(event);
    }

    public int getIndex() {
        return -1;
    }
}
