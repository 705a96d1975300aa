/*
 * List item whose traversal always goes through scroll, which subclasses override while traverse
 * stays final; setOwner also keeps the owner as parent. When update runs, the base update finishes
 * before the registered Callback hears of the change.
 */
package unnamed;

/**
 * A form item with a label row (like J2ME CustomItem): it scrolls through scroll(), may carry
 * commands and tells its Callback when its value changes.
 */
public abstract class FormItem extends ListItem {
    protected Screen parent;
    private final ObjectList commands = new ObjectList();
    private Callback listener;

    public FormItem(String label) {
        super(label);
    }

    public int scroll(int direction, int top, int bottom, boolean hasSelection) {
        // The default defers to ListItem's traversal, so an override of scroll replaces traversal
        // without calling back into the final traverse.
        return super.traverse(direction, top, bottom, hasSelection);
    }

    @Override
    public final int traverse(int direction, int top, int bottom, boolean hasSelection) {
        return scroll(direction, top, bottom, hasSelection);
    }

    @Override
    public void setOwner(ZeptoListView owner) {
        super.setOwner(owner);
        parent = owner;
    }

    public boolean isFixed() {
        return false;
    }

    public boolean hasFrame() {
        return true;
    }

    protected final void paintBase(Graphics graphics) {
        paintRow(graphics, getLabel(), 4, 0, isSelected());
    }

    public void addCommand(Command command) {
        // A command already present is skipped, so each command is held at most once.
        if (!commands.contains(command)) {
            commands.add(command);
        }
    }

    public void removeCommand(Command command) {
        commands.remove(command);
    }

    public void setListener(Callback callback) {
        listener = callback;
    }

    @Override
    protected void update() {
        super.update();
        if (listener != null) {
            listener.onChanged(this);
        }
    }
}
