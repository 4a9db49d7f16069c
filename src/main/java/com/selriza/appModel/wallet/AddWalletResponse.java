/*
 * Wraps the reply to a wallet add request: type, message, and a Data object that carries only an
 * id string.
 */
package com.selriza.appModel.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddWalletResponse {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only the id is read from the reply's data object; Gson ignores any other keys.
     */
    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
