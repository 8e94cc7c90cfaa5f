// Stand-in for Simple-Commons' MySeekBar (com.simplemobiletools.commons.views), which is not served:
// a plain SeekBar, which is all the app uses of it.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
