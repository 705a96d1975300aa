/*
 * Collects what objects post during one frame. begin() must run before each frame, or new posts
 * pile onto the previous frame's list.
 */
package unnamed;

/**
 * One frame of the race: what objects post during it (RaceWorld takes them after).
 */
public class TickContext extends GameEvent {
    private final ObjectList posted = new ObjectList();

    public final void begin() {
        posted.clear();
    }

    public final void post(Object event) {
        posted.add(event);
    }

    public final ObjectList getPosted() {
        return posted;
    }
}
