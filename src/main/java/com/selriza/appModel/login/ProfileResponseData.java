/*
 * Wraps the profile reply, whose "data" is a list of DataLogin records rather than the single
 * object of the login reply.
 */
package com.selriza.appModel.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponseData {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<DataLogin> data;

    public String getType() {
        return type;
    }

    public List<DataLogin> getData() {
        return data;
    }
}
