/*
 * Retrofit interface for five POST endpoints, each relative to the base URL, that send one
 * url-encoded form field named data and return the raw response body.
 */
package com.obrolio.segment.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SegmentService {

    @FormUrlEncoded
    @POST("track")
    Call<ResponseBody> postTrack(@Field("data") String data);

    @FormUrlEncoded
    @POST("identify")
    Call<ResponseBody> postIdentify(@Field("data") String data);

    @FormUrlEncoded
    @POST("device")
    Call<ResponseBody> postDevice(@Field("data") String data);

    @FormUrlEncoded
    @POST("engage")
    Call<ResponseBody> postEngage(@Field("data") String data);

    @FormUrlEncoded
    @POST("import")
    Call<ResponseBody> postImport(@Field("data") String data);
}
