/*
 * Holds only its immutable order, which is the sort key.
 */
package unnamed;

/**
 * An item shown in a View; views keep their items sorted by order.
 */
public class ViewItem {
    public final int order;

    public ViewItem(int order) {
        this.order = order;
    }
}
