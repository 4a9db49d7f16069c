/*
 * Gson fills type and msg from the reply's JSON keys of the same names; a key missing from the
 * reply leaves its field null.
 */
package com.selriza.appModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of calls that only report "type" and "msg".
 */
public class ModalGeneralResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
