/*
 * Wraps a single-market result reply whose "data" is one GameResult object rather than a list,
 * reusing the gamelist GameResult type.
 */
package com.selriza.appModel.gameResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selriza.appModel.gamelist.GameResult;

public class ResultGameResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private GameResult data;

    public String getType() {
        return type;
    }

    public GameResult getData() {
        return data;
    }
}
