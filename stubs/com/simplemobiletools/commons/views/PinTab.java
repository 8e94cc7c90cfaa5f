// Stand-in for Simple-Commons' PinTab (the PIN entry tab of its security dialog), with the members
// the app's code reads under the names of its build: r (a class constant) and b (addNumber).
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PinTab extends RelativeLayout {
    public static int r;
    public String pin = "";

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a digit to the PIN, up to ten digits. */
    public void b(String number) {
        if (pin.length() < 10) pin += number;
    }
}
