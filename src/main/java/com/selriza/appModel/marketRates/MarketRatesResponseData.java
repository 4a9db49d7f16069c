/*
 * Wraps the rates reply: its type string and the list of DataMarketRates entries under "data".
 */
package com.selriza.appModel.marketRates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketRatesResponseData {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<DataMarketRates> data;

    public String getType() {
        return type;
    }

    public List<DataMarketRates> getData() {
        return data;
    }
}
