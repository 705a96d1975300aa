/*
 * Turns touches into key bindings: hold finds the top-most button at a point and registers its key
 * with the default mapper and KeyMapper.forKey(0), release unregisters it, and press does both.
 * draw reads the config, which only setSize sets, so setSize must come first.
 */
package unnamed;

/**
 * A touch board: on-screen buttons that press their game key when touched.
 */
public class GameBoard {
    private final ObjectList units = new ObjectList();
    private DisplayConfig config;

    public synchronized void clear() {
        units.clear();
    }

    public synchronized void add(Unit unit) {
        units.add(unit);
    }

    public synchronized void setSize(ScreenSize size, DisplayConfig config) {
        this.config = config;
    }

    public synchronized void draw(Graphics graphics) {
        graphics.setFont(config.getFont());
        for (int i = 0; i < units.size(); i++) {
            ((Unit) units.get(i)).draw(graphics, config.getColor());
        }
    }

    /**
     * Presses and releases the key of the button at x, y; returns that button or null.
     */
    public Unit press(Object source, int x, int y) {
        Unit unit = hold(source, x, y);
        release(source, unit);
        return unit;
    }

    /**
     * Presses the key of the button at x, y (a touch held during play) until release.
     */
    public Unit hold(Object source, int x, int y) {
        Unit unit = null;
        synchronized (this) {
            // The scan starts at the last-added button, so where buttons overlap the later one
            // wins; it stops at the first hit.
            for (int i = units.size() - 1; i >= 0 && unit == null; i--) {
                if (((Unit) units.get(i)).contains(x, y)) {
                    unit = (Unit) units.get(i);
                }
            }
        }
        // Registration happens after the synchronized block, so the board's lock is not held while
        // the mappers are called.
        if (unit != null) {
            InputBinding binding = BindingFactory.getInstance().create(source, unit.getKey());
            KeyMapper.getInstance().register(binding);
            KeyMapper.forKey(0).register(binding);
        }
        return unit;
    }

    public void release(Object source, Unit unit) {
        // A null unit, from a touch that hit no button, is ignored.
        if (unit != null) {
            InputBinding binding = BindingFactory.getInstance().create(source, unit.getKey());
            KeyMapper.getInstance().unregister(binding);
            KeyMapper.forKey(0).unregister(binding);
        }
    }
}
