/*
 * One entry of the game list reply: the market id and title, its open and close times as strings,
 * and the nested game_result object that Gson builds as a GameResult.
 */
package com.selriza.appModel.gamelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One market; open_time and close_time are "HH:mm:ss".
 */
public class DataGame {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("open_time")
    @Expose
    private String open_time;

    @SerializedName("close_time")
    @Expose
    private String close_time;

    /**
     * Read from the same JSON entry as a nested object.
     */
    @SerializedName("game_result")
    @Expose
    private GameResult game_result;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public GameResult getGame_result() {
        return game_result;
    }
}
