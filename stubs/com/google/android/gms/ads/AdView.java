// Stand-in for Google Mobile Ads' AdView, an outside ad service that is not rebuilt here:
// a plain view that shows its layout background as the ad slot and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
