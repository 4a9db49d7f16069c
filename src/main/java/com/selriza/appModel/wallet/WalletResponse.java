/*
 * Gson sets type, msg and data from the reply by their @SerializedName keys; only type and data
 * have getters, and a key missing from the reply leaves its field null.
 */
package com.selriza.appModel.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data is the wallet balance as a numeric string.
 */
public class WalletResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
