/*
 * Wraps the settings reply: a type string and one Data object holding the app's payment and
 * contact settings, the deposit and withdraw minimums, and a wallet value.
 */
package com.selriza.appModel.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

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

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("upi_id")
        @Expose
        private String upi_id;

        /**
         * Minimums arrive as strings, e.g. "500", and must be parsed before they are compared with
         * an entered amount; a missing key leaves the field null.
         */
        @SerializedName("min_withdraw")
        @Expose
        private String min_withdraw;

        /**
         * The Java field mirrors the JSON key "min_deposite"; only the annotation has to match the
         * server, so renaming the field alone changes nothing in parsing.
         */
        @SerializedName("min_deposite")
        @Expose
        private String min_deposite;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;

        @SerializedName("merchant_code")
        @Expose
        private String merchant_code;

        @SerializedName("payee_name")
        @Expose
        private String payee_name;

        @SerializedName("wallet")
        @Expose
        private String wallet;

        public String getUpi_id() {
            return upi_id;
        }

        public String getMin_withdraw() {
            return min_withdraw;
        }

        public String getMin_deposite() {
            return min_deposite;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getMerchant_code() {
            return merchant_code;
        }

        public String getPayee_name() {
            return payee_name;
        }

        public String getWallet() {
            return wallet;
        }
    }
}
