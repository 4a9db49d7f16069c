/*
 * Holds one wallet-history reply that Gson fills by reflection from the JSON keys type, msg and
 * data; there are no setters, and a key absent from the reply leaves its field null.
 */
package com.selriza.appModel.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<WalletHistoryData> data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<WalletHistoryData> getData() {
        return data;
    }
}
