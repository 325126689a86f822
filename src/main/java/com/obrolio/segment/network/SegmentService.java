package com.obrolio.segment.network;

import j.f0;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every endpoint posts a form-encoded body with one "data" field; relative paths resolve against
 * the base URL, which Retrofit requires to end in "/".
 */
public interface SegmentService {

    @FormUrlEncoded
    @POST("track")
    Call<f0> postTrack(@Field("data") String data);

    @FormUrlEncoded
    @POST("identify")
    Call<f0> postIdentify(@Field("data") String data);

    @FormUrlEncoded
    @POST("device")
    Call<f0> postDevice(@Field("data") String data);

    @FormUrlEncoded
    @POST("engage")
    Call<f0> postEngage(@Field("data") String data);

    @FormUrlEncoded
    @POST("import")
    Call<f0> postImport(@Field("data") String data);
}
