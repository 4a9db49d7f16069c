/*
 * Wraps the withdraw-method reply: Gson builds a WithdrawMethodData list from the data array, and
 * type and data are the only values exposed by getters.
 */
package com.selriza.appModel.withdrawMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithDrawMethodResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<WithdrawMethodData> data;

    public String getType() {
        return type;
    }

    public List<WithdrawMethodData> getData() {
        return data;
    }
}
