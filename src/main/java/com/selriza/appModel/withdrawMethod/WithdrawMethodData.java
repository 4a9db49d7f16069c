/*
 * Holds one saved withdraw method as the reply gives it: an id, the method and its number, all
 * Strings that Gson sets from the matching JSON keys and that are exposed read-only.
 */
package com.selriza.appModel.withdrawMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawMethodData {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("withdraw_method")
    @Expose
    private String withdraw_method;

    @SerializedName("withdraw_number")
    @Expose
    private String withdraw_number;

    public String getId() {
        return id;
    }

    public String getWithdraw_method() {
        return withdraw_method;
    }

    public String getWithdraw_number() {
        return withdraw_number;
    }
}
