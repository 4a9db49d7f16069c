/*
 * Binds notification records to notifications_list_item rows, each showing a title, a description
 * and a time that Utils.getDate formats from the timestamp string. The constructor accepts
 * NotificationAppActivity itself rather than any Context, and that activity also becomes the base
 * class context. The List is cast to ArrayList, so callers must pass an ArrayList.
 */
package com.selriza.adapters;

import android.view.View;
import android.widget.TextView;

import com.selriza.R;
import com.selriza.activity.NotificationAppActivity;
import com.selriza.appModel.notification.DataNotification;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseRecyclerViewAdapter<NotificationAdapter.ViewHolder, DataNotification> {


    NotificationAppActivity instance;

    private SharedPreferenceUtils preferences;


    public NotificationAdapter( NotificationAppActivity mContextActivity, List<DataNotification> itemList) {
        super(mContextActivity, (ArrayList) itemList);
        instance = mContextActivity;
        preferences = SharedPreferenceUtils.getInstance(mContextActivity);

    }

    @Override
    protected int getChildLayoutID() {
        return R.layout.notifications_list_item;
    }

    @Override
    protected ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void setValuesOnView(ViewHolder holder, DataNotification dataNotification, int position) {


       holder.tvNotificationTitle.setText(dataNotification.getTitle());
        holder.tvNotificationDescription.setText(dataNotification.getDescription());
        // timestamp must hold a whole number; otherwise Long.valueOf throws NumberFormatException
        // while the row is being bound.
        holder.tvNotificationTime.setText(Utils.getDate(Long.valueOf(dataNotification.getTimestamp())));

    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        TextView tvNotificationTitle,tvNotificationDescription,tvNotificationTime;


        /**
         * Looks up the three text views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
               tvNotificationTitle = itemView.findViewById(R.id.tvNotificationTitle);
             tvNotificationDescription = itemView.findViewById(R.id.tvNotificationDescription);
             tvNotificationTime = itemView.findViewById(R.id.tvNotificationTime);

        }
    }
}
