// Stand-in for Simple-Commons' MyTextView (com.simplemobiletools.commons.views), which is not served:
// a plain TextView, which is all the app uses of it.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
