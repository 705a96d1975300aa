/*
 * Implementers give base coordinates on three axes plus x and y offsets. onEvent is a default
 * no-op, so only anchors that react need to override it.
 */
package unnamed;

/**
 * A point that gauges are placed from (base position plus offsets). EventDispatcher also tells
 * each anchor added to it of every event it fires (onEvent; nothing by default).
 */
public interface Anchor {
    int getBaseX();

    int getBaseY();

    int getBaseZ();

    int getOffsetX();

    int getOffsetY();

    default void onEvent() {
    }
}
