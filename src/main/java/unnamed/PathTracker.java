/*
 * Collects path nodes in two lists, primary and secondary, and reset empties both. getPath returns
 * the live primary list, so nodes added later show up in a list that was already handed out.
 */
package unnamed;

public final class PathTracker {
    private ObjectList primary;
    private ObjectList secondary;

    public PathTracker() {
        this.primary = new ObjectList(1);
        this.secondary = new ObjectList(1);
    }

    public final void reset() {
        this.primary.clear();
        this.secondary.clear();
    }

    public final void addPrimary(PathNode node) {
        this.primary.add(node);
    }

    public final ObjectList getPath() {
        return this.primary;
    }

    public final void addSecondary(PathNode node) {
        this.secondary.add(node);
    }
}
