package unnamed;

/**
 * One frame of the race: its time, and what objects post during it (RaceWorld takes them after).
 */
public class TickContext extends Tick {
    private final ObjectList posted = new ObjectList();
    private long time;

    public final void begin(long time) {
        this.time = time;
        posted.clear();
    }

    public final long getTime() {
        return time;
    }

    public final void post(Object event) {
        posted.add(event);
    }

    public final ObjectList getPosted() {
        return posted;
    }
}
