/*
 * Wraps the bid history reply: a type string, a message, and the list of DataBid entries under
 * "data", which is null when the key is absent.
 */
package com.selriza.appModel.bidhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<DataBid> data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBid> getData() {
        return data;
    }
}
