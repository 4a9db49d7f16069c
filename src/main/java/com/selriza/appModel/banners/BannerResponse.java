/*
 * Holds the banner list reply: Gson maps "type", "msg" and "data", where data is a list of Data
 * entries that each carry one banner_image string.
 */
package com.selriza.appModel.banners;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getType() {
        return type;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One banner entry; only its image string is read.
     */
    public static class Data {

        @SerializedName("banner_image")
        @Expose
        private String banner_image;

        public String getBanner_image() {
            return banner_image;
        }
    }
}
