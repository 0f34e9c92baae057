// Stand-in for the Google Mobile Ads SDK, not served here.
// A served ad shows as a plain grey box with the word "Ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.mainBackgroundColor != null) setBackground(styles.mainBackgroundColor);
    }

    public void setNativeAd(NativeAd nativeAd) {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(ad);
    }
}
