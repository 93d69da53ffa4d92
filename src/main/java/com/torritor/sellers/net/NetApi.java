/*
 * Retrofit service interface whose methods all take the full request address through @Url, so each
 * call can target any endpoint regardless of the base URL. Text endpoints return an RxJava
 * Observable of the response as a String. The two @Streaming methods return the raw ResponseBody
 * without buffering it, so the caller must read and close it.
 */
package com.torritor.sellers.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NetApi {

    @GET
    Observable<String> doGet(@Url String url);

    @GET
    Observable<String> checkVersion(@Url String url);

    /**
     * The token is appended to the given URL as a "token" query parameter.
     */
    @GET
    Observable<String> logout(@Url String url, @Query("token") String token);

    /**
     * Each map entry becomes one form-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<String> doPost(@Url String url, @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST
    Observable<String> login(@Url String url, @Field("user_name") String user_name, @Field("password") String password);

    /**
     * The api_token string is sent as its own multipart part, ahead of the supplied parts.
     */
    @Multipart
    @POST
    Observable<String> imagePost(@Url String url, @Part("api_token") String api_token, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST
    Observable<String> imagePost(@Url String url, @Part List<MultipartBody.Part> parts);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);
}
