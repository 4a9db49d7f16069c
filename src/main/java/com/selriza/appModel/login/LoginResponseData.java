/*
 * Wraps the login reply: type, message and a single DataLogin object under "data"; the profile
 * reply carries a list instead.
 */
package com.selriza.appModel.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseData {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private DataLogin data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public DataLogin getData() {
        return data;
    }
}
