// Stand-in for the image slider library's ImageSlider, which no registry reachable here serves.
// It keeps the slides it is given and shows one page per slide, flipping through them; it downloads
// nothing, so each page shows the image's file name instead of the picture.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ViewFlipper {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval is fixed at 3000 ms and the XML attributes are never read here, unlike
        // the library, which takes its period and auto-cycle from them.
        setFlipInterval(3000);
    }

    public void setImageList(List<SlideModel> imageList) {
        stopFlipping();
        removeAllViews();
        for (SlideModel slide : imageList) {
            TextView page = new TextView(getContext());
            page.setText(Uri.parse(slide.getImageUrl()).getLastPathSegment());
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setBackgroundColor(Color.DKGRAY);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (imageList.size() > 1) {
            startFlipping();
        }
    }
}
