/*
 * Shows a LoaderDialog as a progress overlay and hides it again. Whether the user can cancel it is
 * fixed at construction, and a null argument counts as not cancelable. Call setDialog to show it
 * and stopDialog to hide it.
 */
package com.selriza.utills;

import android.app.Dialog;
import android.content.Context;

import com.selriza.ui.customview.LoaderDialog;

public class RestServiceDialog {
    public Context context;
    /**
     * The dialog.
     */
    private Dialog dialog;
    /**
     * The cancelable.
     */
    private boolean isCancelable = false;

    public RestServiceDialog(Context con, Boolean isCancelAbleDialog) {
        context = con;
        if (isCancelAbleDialog != null)
            isCancelable = isCancelAbleDialog;
    }

    /**
     * Each call builds a new dialog and replaces the stored reference, so stopDialog can only
     * reach the most recent one.
     */
    public void setDialog() {
        try {
            dialog = LoaderDialog.show(context);
            dialog.setCancelable(isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopDialog() {
        try {
            // Does nothing when no dialog was created or it is no longer showing.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
