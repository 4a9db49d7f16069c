/*
 * The account record that Gson reads from the login and profile replies: two id fields, name,
 * mobile, status and the wallet_enabled flag, all as strings.
 */
package com.selriza.appModel.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's account; status "0" means disabled.
 */
public class DataLogin {

    /**
     * id and user_id come from different keys and are kept apart.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This is a string, not a boolean, so it must be compared by value and cannot be used as a
     * flag directly.
     */
    @SerializedName("wallet_enabled")
    @Expose
    private String wallet_enabled;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getWallet_enabled() {
        return wallet_enabled;
    }
}
