/*
 * Holds a market's result as eight strings: three open digits, three close digits, and the open
 * and close values. Each is read as-is from the JSON with no parsing.
 */
package com.selriza.appModel.gamelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declared digits of a market, each "NA" until declared.
 */
public class GameResult {

    @SerializedName("open1")
    @Expose
    private String open1;

    @SerializedName("open2")
    @Expose
    private String open2;

    @SerializedName("open3")
    @Expose
    private String open3;

    @SerializedName("close1")
    @Expose
    private String close1;

    @SerializedName("close2")
    @Expose
    private String close2;

    @SerializedName("close3")
    @Expose
    private String close3;

    /**
     * open and close come under their own keys, separate from the open1 to open3 and close1 to
     * close3 digits, so each must be read through its own getter.
     */
    @SerializedName("open")
    @Expose
    private String open;

    @SerializedName("close")
    @Expose
    private String close;

    public String getOpen1() {
        return open1;
    }

    public String getOpen2() {
        return open2;
    }

    public String getOpen3() {
        return open3;
    }

    public String getClose1() {
        return close1;
    }

    public String getClose2() {
        return close2;
    }

    public String getClose3() {
        return close3;
    }

    public String getOpen() {
        return open;
    }

    public String getClose() {
        return close;
    }
}
