/*
 * A FrameLayout that inflates the loader layout into itself when constructed, with itself as the
 * attached parent.
 */
package com.selriza.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selriza.databinding.LoaderLayoutBinding;

/**
 * The loader view shown by LoaderDialog; it holds the inflated loader layout.
 */
public class ViewLoader extends FrameLayout {

    public ViewLoader(Context context) {
        super(context);
        LoaderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
