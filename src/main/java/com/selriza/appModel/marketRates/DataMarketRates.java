/*
 * One row of the rates reply: a market name and its game rate, both kept as the strings the server
 * sent.
 */
package com.selriza.appModel.marketRates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataMarketRates {

    @SerializedName("market_name")
    @Expose
    private String market_name;

    @SerializedName("game_rate")
    @Expose
    private String game_rate;

    public String getMarket_name() {
        return market_name;
    }

    public String getGame_rate() {
        return game_rate;
    }
}
