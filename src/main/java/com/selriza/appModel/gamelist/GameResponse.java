/*
 * Wraps the game list reply: type, message and the list of DataGame entries, with data left null
 * when the reply has no "data" key.
 */
package com.selriza.appModel.gamelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<DataGame> data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataGame> getData() {
        return data;
    }
}
