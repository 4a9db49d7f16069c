/*
 * One wallet history entry as read from the server, with amount and date as strings. status is the
 * only field with a setter, so an entry in a list can be marked as changed locally without
 * reloading.
 */
package com.selriza.appModel.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One deposit or withdraw entry; date is Unix seconds.
 */
public class WalletHistoryData {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Compared without case against "pending" when deciding whether a row can be cancelled.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("date")
    @Expose
    private String date;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }
}
