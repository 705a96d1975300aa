/*
 * Immutable value of a command slot. Its kind, source, target and removable flag are all fixed at
 * construction and only read back through getters.
 */
package unnamed;

/**
 * A command slot of the device (a soft key when kind is 1), with the command source and target
 * placed on it.
 */
public final class Item {
    private final int kind;
    private final Object source;
    private final Object target;
    /**
     * Only stored here; whoever reads the item decides what to do with it.
     */
    private final boolean removable;

    public Item(int kind, Object source, Object target, boolean removable) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.removable = removable;
    }

    public int getKind() {
        return kind;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    public boolean isRemovable() {
        return removable;
    }
}
