// Stand-in for Simple-Commons' FastScroller (com.simplemobiletools.commons.views), which is not
// served: only the member the app uses, the scroll handle that fades out when idle.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FastScroller extends FrameLayout {
    /** The scroll handle. */
    public View p;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
