/*
 * Implementations answer membership checks and take layout and redraw requests.
 */
package unnamed;

/**
 * What holds views: it lays out and redraws the ones it contains.
 */
public interface ViewHost {
    boolean contains(View view);

    void requestLayout(View view);

    void requestRedraw();
}
