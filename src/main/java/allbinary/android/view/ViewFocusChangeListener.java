/*
 * Ties the shared Ticker to focus changes of one view. Gaining focus starts it and losing focus
 * stops it.
 */
package allbinary.android.view;

import android.view.View;

import unnamed.Ticker;

/**
 * Runs the game's frames while its view has the focus and stops them when it loses it.
 */
public final class ViewFocusChangeListener implements View.OnFocusChangeListener {
    private final View view;

    public ViewFocusChangeListener(View view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View changed, boolean hasFocus) {
        // Views are compared by identity, so focus changes of any other view are ignored.
        if (changed == view && hasFocus) {
            Ticker.getInstance().start();
        } else if (changed == view) {
            Ticker.getInstance().stop();
        }
    }
}
