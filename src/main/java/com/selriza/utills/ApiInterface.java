/*
 * Declares the backend endpoints for Retrofit. Each method becomes an HTTP call on a path relative
 * to the base URL that RetrofitWebConnector sets. POST methods send their arguments as URL-encoded
 * form fields, all of them strings. GET methods take no arguments. Each method returns a Call that
 * has not run yet, so the caller decides whether to execute it or enqueue it.
 */
package com.selriza.utills;

import com.selriza.appModel.ModalGeneralResponse;
import com.selriza.appModel.banners.BannerResponse;
import com.selriza.appModel.bidhistory.BidResponse;
import com.selriza.appModel.gameResult.ResultGameResponse;
import com.selriza.appModel.gamelist.GameResponse;
import com.selriza.appModel.login.LoginResponseData;
import com.selriza.appModel.login.ProfileResponseData;
import com.selriza.appModel.marketRates.MarketRatesResponseData;
import com.selriza.appModel.settings.SettingsResponse;
import com.selriza.appModel.wallet.AddWalletResponse;
import com.selriza.appModel.wallet.WalletHistoryResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.appModel.winHistory.WinResponse;
import com.selriza.appModel.withdrawMethod.WithDrawMethodResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Signup and login both send the device token and app name along with the credentials, and
     * both return LoginResponseData.
     */
    @POST("signup")
    @FormUrlEncoded
    Call<LoginResponseData> signup(@Field("name") String name,
                                   @Field("mobile") String mobile,
                                   @Field("password") String password,
                                   @Field("device_token") String device_token,
                                   @Field("app_name") String app_name);
    @POST("login")
    @FormUrlEncoded
    Call<LoginResponseData> login(@Field("mobile") String mobile,
                                   @Field("password") String password,
                                   @Field("device_token") String device_token,
                                   @Field("app_name") String app_name);

    /**
     * Most user-scoped endpoints identify the user by both user_id and mobile, and both must be
     * supplied.
     */
    @POST("profile")
    @FormUrlEncoded
    Call<ProfileResponseData> profile(@Field("user_id") String user_id,
                                      @Field("mobile") String mobile);

    @GET("settings")
    Call <SettingsResponse> settings();

    @GET("game_list")
    Call <GameResponse> game_list();

    /**
     * Only POST endpoint besides the history calls that needs no user identity; the game is
     * selected by game_id alone.
     */
    @POST("game_info")
    @FormUrlEncoded
    Call <ResultGameResponse> game_info(@Field("game_id") String game_id);


    @GET("banner_list")
    Call <BannerResponse> banner_list();

    @GET("market_rates")
    Call <MarketRatesResponseData> market_rates();

    /**
     * Amounts go over the wire as strings, so the caller formats and checks the number before
     * calling.
     */
    @POST("add_wallet")
    @FormUrlEncoded
    Call <AddWalletResponse> add_wallet(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("amount") String amount,
            @Field("description") String description,
            @Field("selectedPaymentMethod") String selectedPaymentMethod);

    /**
     * Unlike add_wallet it takes no amount; the id field selects which existing record the server
     * updates.
     */
    @POST("update_add_funds")
    @FormUrlEncoded
    Call <ModalGeneralResponse> update_add_funds(
            @Field("id") String id,
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("description") String description,
            @Field("selectedPaymentMethod") String selectedPaymentMethod);

    @POST("wallet_history")
    @FormUrlEncoded
    Call <WalletHistoryResponse> wallet_history(
            @Field("user_id") String user_id);


    @POST("get_wallet_balance")
    @FormUrlEncoded
    Call <WalletResponse> get_wallet_balance(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile);


    /**
     * A bid is tied to a game by game_id and to a market and game type by name, with the number
     * and points sent as plain strings.
     */
    @POST("add_bid")
    @FormUrlEncoded
    Call <ModalGeneralResponse> add_bid(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("game_id") String game_id,
            @Field("market_name") String market_name,
            @Field("game_type") String game_type,
            @Field("bid_number") String bid_number,
            @Field("bid_points") String bid_points);


    /**
     * The bid and win history endpoints take only user_id, with no mobile.
     */
    @POST("get_bid_history")
    @FormUrlEncoded
    Call <BidResponse> get_bid_history(@Field("user_id") String user_id);

    @POST("get_win_history")
    @FormUrlEncoded
    Call <WinResponse> get_win_history(@Field("user_id") String user_id);


    /**
     * Add and edit share the same method and number fields; edit also needs the id of the stored
     * method.
     */
    @POST("add_withdraw_method")
    @FormUrlEncoded
    Call <ModalGeneralResponse> add_withdraw_method(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("withdraw_method") String withdraw_method,
            @Field("withdraw_number") String withdraw_number);


    @POST("get_withdraw_method")
    @FormUrlEncoded
    Call <WithDrawMethodResponse> get_withdraw_method(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile);


    @POST("edit_withdraw_method")
    @FormUrlEncoded
    Call <ModalGeneralResponse> edit_withdraw_method(
            @Field("id") String id,
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("withdraw_method") String withdraw_method,
            @Field("withdraw_number") String withdraw_number);


    /**
     * The withdraw method and number are sent with the request itself, so the caller passes the
     * values it wants used.
     */
    @POST("add_withdraw_req")
    @FormUrlEncoded
    Call <ModalGeneralResponse> add_withdraw_req(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("amount") String amount,
            @Field("withdraw_method") String withdraw_method,
            @Field("withdraw_number") String withdraw_number);


    /**
     * The id names the withdrawal request to cancel, and user_id and mobile scope it to the
     * caller.
     */
    @POST("cancel_withdraw")
    @FormUrlEncoded
    Call <ModalGeneralResponse> cancel_withdraw(
            @Field("user_id") String user_id,
            @Field("mobile") String mobile,
            @Field("id") String id);





}
