/*
 * Maps one entry of a win-history reply onto four String fields by their JSON keys; the values are
 * read only through the getters.
 */
package com.selriza.appModel.winHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One winning bid; createdon is Unix seconds.
 */
public class WinData {

    @SerializedName("game_title")
    @Expose
    private String game_title;

    @SerializedName("market_name")
    @Expose
    private String market_name;

    @SerializedName("win_amount")
    @Expose
    private String win_amount;

    @SerializedName("createdon")
    @Expose
    private String createdon;

    public String getGame_title() {
        return game_title;
    }

    public String getMarket_name() {
        return market_name;
    }

    /**
     * The amount stays a String, so any sum or comparison needs an explicit parse first.
     */
    public String getWin_amount() {
        return win_amount;
    }

    public String getCreatedon() {
        return createdon;
    }
}
