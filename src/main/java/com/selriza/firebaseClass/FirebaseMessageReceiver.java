/*
 * Receives push messages and tokens from Firebase Cloud Messaging. For a message with a data
 * payload, onMessageReceived parses it and passes its nested data object to showNotification.
 * showNotification stores the entry through DbHandler, increments the NOTIFICATION_COUNT
 * preference and posts a system notification that opens SplashActivity. onNewToken stores each
 * refreshed token in SharedPreferenceUtils, the store that also holds the counter.
 */
package com.selriza.firebaseClass;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selriza.R;
import com.selriza.activity.SplashActivity;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.DbHandler;
import com.selriza.utills.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    private static final String TAG = FirebaseMessageReceiver.class.getSimpleName();
    SharedPreferenceUtils mSharePreference;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e(TAG, "onMessageReceived: notification received");
        // Messages with an empty data map are logged and otherwise ignored here.
        if (remoteMessage.getData().size() > 0) {
            try {
                // The data map's string form is parsed as JSON and must hold a data object; a
                // JSONException from either step is printed and no notification is posted.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                Log.e("json---->", json.toString());

                JSONObject data = json.getJSONObject("data");
                data.optJSONObject("payload");

                showNotification(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the device's token as DEVICE_TOKEN, which login and signup send to the backend.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        mSharePreference = SharedPreferenceUtils.getInstance(getApplicationContext());
        mSharePreference.saveValue("DEVICE_TOKEN", token);
    }

    public void showNotification(JSONObject jsonObject) {

        // optString returns an empty string for an absent key, so a missing title or message gives
        // a blank field rather than an exception.
        String msg_title = jsonObject.optString("title");
        String msg_body = jsonObject.optString("message");

        Intent mIntent = new Intent(this, SplashActivity.class);

        DbHandler dbHandler = new DbHandler(this);
        // The record is written before the count and the notification, with the arrival time in
        // whole seconds: 12345 ms is stored as 12.
        dbHandler.addValues(msg_title, msg_body, "New Notification", String.valueOf(System.currentTimeMillis() / 1000));

        mSharePreference = SharedPreferenceUtils.getInstance(getApplicationContext());

        // An unset counter starts at 1; otherwise the stored text is parsed and incremented, so
        // "4" becomes "5".
        if (Utils.isBlankString(mSharePreference.getValue("NOTIFICATION_COUNT", ""))
                && mSharePreference.getValue("NOTIFICATION_COUNT", "").isEmpty()) {
            mSharePreference.saveValue("NOTIFICATION_COUNT", "1");
        } else {
            mSharePreference.saveValue("NOTIFICATION_COUNT",
                    String.valueOf(
                            Integer.valueOf(mSharePreference.getValue("NOTIFICATION_COUNT", "")) + 1)
            );
        }

        String channel_id = "notification_channel";

        PendingIntent mPendingIntent;
        // From Android 12 a PendingIntent must state its mutability, hence FLAG_MUTABLE there.
        // Request code 0 with the same intent makes every notification share one PendingIntent,
        // updated in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    mIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
        } else {
            mPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    mIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }

        // Auto-cancel dismisses the notification when it is tapped; the vibration pattern
        // alternates wait and vibrate times in milliseconds, starting with a one-second delay.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), channel_id)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setStyle(
                                new NotificationCompat.BigTextStyle()
                                        .bigText(msg_body)
                        )
                        .setAutoCancel(true)
                        .setGroup("com.kalyanrathanmatka")
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setOnlyAlertOnce(true)
                        .setContentIntent(mPendingIntent);

        mBuilder = mBuilder.setContentTitle(msg_title)
                .setContentText(msg_body)
                .setSmallIcon(R.mipmap.ic_launcher);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8; re-creating an existing channel does not reset the
        // importance a user has chosen, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(channel_id, "web_app", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // an id from the arrival time so notifications don't replace each other
        int notificationId = (int) System.currentTimeMillis();
        notificationManager.notify(notificationId, mBuilder.build());
    }

}
