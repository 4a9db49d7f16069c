/*
 * Holds app-wide constants: the image and API base URLs, the app name, an OTP length, and string
 * keys and numeric ids for preferences and notifications.
 */
package com.selriza.utills;

public class Const {
    /**
     * Fixed at build time; unlike BASE_URL it has no override.
     */
    public static final String IMAGE_URL =  "https://backend.example/uploads/";
    // The system property "selriza.base_url" points the app at another backend.
    public static final String BASE_URL =  System.getProperty("selriza.base_url", "https://backend.example/v1/api/");
    public static final String APP_NAME = "Viswas Matka";
    public static final int OTP_LENGTH = 4;

    public static final String SHARED_PREF = "ah_firebase";
    public static final String BLOCKING = "blocking";

    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String TOPIC_GLOBAL = "global";



}
