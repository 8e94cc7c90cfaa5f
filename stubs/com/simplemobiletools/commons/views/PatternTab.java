// Stand-in for Simple-Commons' PatternTab (the pattern tab of its security dialog), which is not
// served: only the members the app uses.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PatternTab extends RelativeLayout {
    /** Hears the hash of an accepted pattern. */
    public interface HashListener {
        void a(String hash, int type);
    }

    public HashListener hashListener;
    /** The hash of the drawn pattern. */
    public String n = "";

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
