/*
 * Builds and shows a dialog with no title and a transparent background whose only content is a
 * ViewLoader, and returns it so the caller can dismiss it later.
 */
package com.selriza.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class LoaderDialog {


    public static Dialog show(Context context) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(new ViewLoader(context));
        dialog.show();
        return dialog;
    }

}
