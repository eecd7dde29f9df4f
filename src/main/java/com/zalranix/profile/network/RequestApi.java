/*
 * Retrofit service interface for the profile backend: each method calls the same PHP endpoint, and
 * the action query parameter picks which action runs. Every method takes a Completion parameter
 * last and returns Object, and each result is wrapped in a Retrofit Response, so callers can check
 * the HTTP status before reading the body. Every call sends a JSON content type, and every call
 * except login also sends an Authorization header.
 */
package com.zalranix.profile.network;

import com.zalranix.profile.models.GetBackupResponse;
import com.zalranix.profile.models.LoginRequest;
import com.zalranix.profile.models.LoginResponse;
import com.zalranix.profile.models.PromoCodeRequest;
import com.zalranix.profile.models.PromoCodeResponse;
import com.zalranix.profile.models.RemoveAccountResponse;
import com.zalranix.profile.models.SetBackupRequest;
import com.zalranix.profile.models.SetBackupResponse;
import com.zalranix.profile.models.SyncDataRequest;
import com.zalranix.profile.models.SyncDataResponse;
import com.zalranix.profile.models.SyncUserResponse;
import com.ua.selvirex.contacthdwidgets.Completion;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RequestApi {

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("system_v2.php?action=login")
    Object login(@Body LoginRequest loginRequest, Completion<? super Response<LoginResponse>> $completion);

    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @POST("system_v2.php?action=get_backup")
    Object getBackup(Completion<? super Response<GetBackupResponse>> $completion);

    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @POST("system_v2.php?action=set_backup")
    Object setBackup(@Body SetBackupRequest setBackupRequest, Completion<? super Response<SetBackupResponse>> $completion);

    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @POST("system_v2.php?action=sync_data")
    Object syncData(@Body SyncDataRequest syncDataRequest, Completion<? super Response<SyncDataResponse>> $completion);

    /**
     * syncUser and removeAccount use GET and take no request body, while the other actions use
     * POST.
     */
    @GET("system_v2.php?action=get_user")
    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    Object syncUser(Completion<? super Response<SyncUserResponse>> $completion);

    @GET("system_v2.php?action=removeAccount")
    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    Object removeAccount(Completion<? super Response<RemoveAccountResponse>> $completion);

    @Headers({"Content-Type: application/json; charset=UTF-8", "Authorization: {auth_token}"})
    @POST("system_v2.php?action=check_promo_code")
    Object checkPromoCode(@Body PromoCodeRequest promoCodeRequest, Completion<? super Response<PromoCodeResponse>> $completion);
}
