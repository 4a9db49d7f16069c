/*
 * Wraps a win-history reply: Gson sets type and msg from the top level and turns the data array
 * into a list of WinData, leaving it null if the key is absent.
 */
package com.selriza.appModel.winHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WinResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<WinData> data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<WinData> getData() {
        return data;
    }
}
