/*
 * Carries one bid as Gson reads it from the bid history reply, with every value kept as a string,
 * so bid_points and createdon must be parsed by whatever shows them.
 */
package com.selriza.appModel.bidhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One placed bid; createdon is Unix seconds.
 */
public class DataBid {

    @SerializedName("game_title")
    @Expose
    private String game_title;

    @SerializedName("market_name")
    @Expose
    private String market_name;

    @SerializedName("game_type")
    @Expose
    private String game_type;

    @SerializedName("bid_number")
    @Expose
    private String bid_number;

    /**
     * Points arrive as a string, e.g. "50", not as a number.
     */
    @SerializedName("bid_points")
    @Expose
    private String bid_points;

    @SerializedName("createdon")
    @Expose
    private String createdon;

    public String getGame_title() {
        return game_title;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getBid_number() {
        return bid_number;
    }

    public String getBid_points() {
        return bid_points;
    }

    public String getCreatedon() {
        return createdon;
    }
}
