/*
 * FrameLayout built from XML attributes that runs ViewHelper.setup on itself, then registers a
 * focus-change listener holding a reference to itself.
 */
package allbinary.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AllBinaryFrameLayoutView extends FrameLayout {

    public AllBinaryFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewHelper.setup(this);
        setOnFocusChangeListener(new ViewFocusChangeListener(this));
    }
}
