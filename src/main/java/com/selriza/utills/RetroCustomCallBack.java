/*
 * Base for Retrofit callbacks. The constructor can build and show a RestServiceDialog. Each reply
 * is posted to the main looper, where the dialog is stopped before the reply goes to exactly one
 * of three hooks. A failure is logged and only stops the dialog, so a subclass that overrides
 * onFailure keeps that only by calling super.
 */
package com.selriza.utills;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a Retrofit reply into a 200 with a body, a 200 without one and any other code, showing
 * the loader while the call runs when asked to.
 */
public abstract class RetroCustomCallBack<T> implements Callback<T> {

    private static final String TAG = "RetroCustomCallBack";

    /**
     * Retrofit calls back on its own thread unless it runs on a Dalvik VM, and the callers touch
     * views, so results are posted to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RestServiceDialog restServiceDialog;

    public RetroCustomCallBack(Context context, boolean showLoader, boolean cancelable) {
        // Without a loader, restServiceDialog stays null, which stopLoader checks before stopping.
        if (showLoader) {
            restServiceDialog = new RestServiceDialog(context, cancelable);
            restServiceDialog.setDialog();
        }
    }

    protected abstract void onSuccessStatus200(T response);

    protected abstract void onSuccessStatus200Null();

    /**
     * Callers call super and then show their own message.
     */
    protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
        Log.d(TAG, "HTTP " + statusCode + " " + httpStatusMessage);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        mainHandler.post(() -> {
            // The loader is stopped before any hook runs, so it is gone even if a hook throws.
            stopLoader();
            // Only exactly 200 counts as success; a 201 or 204 reply goes to onSuccessStatusNon200
            // with its code, whether or not it has a body.
            if (response.code() == 200) {
                T body = response.body();
                if (body != null) {
                    onSuccessStatus200(body);
                } else {
                    onSuccessStatus200Null();
                }
            } else {
                onSuccessStatusNon200(response.code(), response.message());
            }
        });
    }

    /**
     * Retrofit calls this override directly, so a subclass body runs on Retrofit's thread; the
     * loader is still stopped on the main looper.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e(TAG, "Request failed", t);
        mainHandler.post(this::stopLoader);
    }

    private void stopLoader() {
        if (restServiceDialog != null) {
            restServiceDialog.stopDialog();
        }
    }
}
