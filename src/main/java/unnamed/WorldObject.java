/*
 * Subclasses fill in the empty hooks. tick runs the brain, then processTick, then onUpdate, in
 * that order, and key presses live as KeyBindings in one ActionList. Position sits in three
 * fields, while the collision box follows only x and y. invalidate moves the box, and moveTo,
 * fire, onEvent, refreshState and getCollisionBox all call it.
 */
package unnamed;

/**
 * Anything placed in the race world: its collision box, where it is drawn, its position, the
 * actions it holds and its per-frame hooks. RaceWorld ticks, collides and paints these.
 */
public class WorldObject implements Entity, Anchor, BehaviorHost, DispatchTarget, Target {
    protected int positionX;
    protected int positionY;
    protected int positionZ;
    /**
     * Always this object itself.
     */
    protected final Object eventSource;
    private final CollisionBox box;
    private Location location;
    private CollisionHandler handler;
    private final ActionList items = new ActionList();
    private ScreenBehavior behavior;
    /**
     * Starts false, so the brain and onUpdate stay idle until setRunning(true).
     */
    private boolean running;

    public WorldObject(CollisionBox box, Location location) {
        this.box = box;
        this.eventSource = this;
        // Goes through setLocation, so a gauge given here is anchored too.
        setLocation(location);
    }

    private void setLocation(Location location) {
        this.location = location;
        // A gauge that takes its place from an anchor follows this object.
        if (location instanceof BaseGauge) {
            ((BaseGauge) location).setAnchor(this);
        }
    }

    /** One frame: the brain thinks, then processTick, then onUpdate once running. */
    public void tick(GameEvent event) {
        // The cast throws ClassCastException for any event that is not a TickContext.
        final TickContext context = (TickContext) event;
        final Brain brain = getBrain();
        if (brain != null && running) {
            brain.think();
        }
        // processTick runs even while stopped, and only the brain and onUpdate need running.
        processTick(context);
        if (running) {
            onUpdate(context);
        }
    }

    public void paint(Graphics graphics) {
        onRender(graphics);
    }

    /** Points scored by what this object dropped: the object keeps none. */
    @Override
    public void add(int points) {
    }

    /** The dispatcher fired (the view moved): bring the box to the current position. */
    @Override
    public void fire() {
        invalidate();
    }

    @Override
    public void onEvent() {
        // Has the same effect as fire.
        invalidate();
    }

    @Override
    public Owner getOwner() {
        return null;
    }

    public Brain getBrain() {
        return null;
    }

    public String getName() {
        // Defaults to the class's full name, which toString also uses.
        return getClass().getName();
    }

    public void processTick(TickContext context) {
    }

    public void onUpdate(TickContext context) {
    }

    public void onRender(Graphics graphics) {
    }

    public void onIdle(int level) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public boolean isEnabled() {
        // Objects are enabled and active by default.
        return true;
    }

    public boolean isActive2() {
        return true;
    }

    public int getDrawLevel(int level) {
        // Gives draw level 0 for any level by default.
        return 0;
    }

    // Driving input by direction (up 1, down 6, right 5, left 2), bound to those action codes by
    // the handlers in EntityFactoryHolder.
    public void onUp(int amount) {
    }

    public void onDown(int amount) {
    }

    public void onRight(int amount) {
    }

    public void onLeft(int amount) {
    }

    public void stepUp() {
    }

    public void stepDown() {
    }

    public void stepLeft() {
    }

    public void stepRight() {
    }

    /** A held key: acts every frame until released. */
    public final void pressKey(int code) {
        // Reusing an existing binding keeps one entry per code, however often the key is pressed.
        final KeyBinding held = items.find(code);
        if (held != null) {
            held.setReleased(false);
        } else {
            items.add(new KeyBinding(code, false));
        }
    }

    /** Released keys still act once, then the list's compact removes them. */
    public final void releaseKey(int code) {
        final KeyBinding held = items.find(code);
        // A code with no binding is ignored.
        if (held != null) {
            held.setReleased(true);
        }
    }

    public final ActionList getItems() {
        return items;
    }

    public final ActionList getActionQueue() {
        // Returns the same list as getItems.
        return items;
    }

    public final void setBehavior(ScreenBehavior behavior) {
        this.behavior = behavior;
    }

    /** Called when the object is put in the world. */
    public final void enter() {
        // Without a behavior, entering does nothing.
        if (behavior != null) {
            behavior.onEnter(this);
        }
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final boolean isRunning() {
        return running;
    }

    public final boolean isStopped() {
        return !running;
    }

    public void moveTo(int x, int y, int z) {
        positionX = x;
        positionY = y;
        positionZ = z;
        // z is stored, but the box only takes x and y.
        invalidate();
    }

    /** Brings the collision box to the current position. */
    public final void invalidate() {
        box.moveTo(positionX, positionY);
    }

    public final void refreshState() {
        invalidate();
    }

    /** The box at the current position (cars move by setting their position alone). */
    public final CollisionBox getCollisionBox() {
        invalidate();
        return box;
    }

    public Location getLocation() {
        return location;
    }

    public final Viewport getViewport() {
        // Casts the location, so a Location that is not a Viewport throws ClassCastException.
        return (Viewport) location;
    }

    public final void setViewport(Viewport viewport) {
        setLocation(viewport);
    }

    public void setHandler(CollisionHandler handler) {
        this.handler = handler;
    }

    public final CollisionHandler getHandler() {
        return handler;
    }

    public void setWidth(int width) {
        // Keeps the box's height, and setHeight likewise keeps its width.
        box.setSize(width, box.getHeight());
    }

    public void setHeight(int height) {
        box.setSize(box.getWidth(), height);
    }

    public final int getTileWidth() {
        // The tile and track sizes below all return the box size.
        return box.getWidth();
    }

    public final int getTileHeight() {
        return box.getHeight();
    }

    public final int getTrackWidth() {
        return box.getWidth();
    }

    public final int getTrackHeight() {
        return box.getHeight();
    }

    public final int getLayer() {
        // The layer is the z position.
        return positionZ;
    }

    @Override
    public int getX() {
        return positionX;
    }

    @Override
    public int getY() {
        return positionY;
    }

    // The centre of the box, where the object is looked up on the track.
    @Override
    public int getOffsetX() {
        // Half the box, rounded down by the shift: a 33 by 20 box gives 16 and 10.
        return box.getWidth() >> 1;
    }

    @Override
    public int getOffsetY() {
        return box.getHeight() >> 1;
    }

    @Override
    public final int getBaseX() {
        // These return the same values as getX, getY and the z field, but are final.
        return positionX;
    }

    @Override
    public final int getBaseY() {
        return positionY;
    }

    @Override
    public final int getBaseZ() {
        return positionZ;
    }

    @Override
    public String toString() {
        return getName() + " at " + positionX + "," + positionY + "," + positionZ + " " + box;
    }
}
