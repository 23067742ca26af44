package com.yg.live_common.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //GET请求   @Url 忽略baseURL
    @GET()
    Observable<String> get(@Url String url, @QueryMap Map<String, Object> maps);


    //无参的GET请求
    //@param url
    //@return
    @GET()
    Observable<String> getNullParams(@Url String url);


    //post请求
    //@param url
    //@param maps
    //@return
    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String url, @FieldMap Map<String, Object> maps);

    //无参行的POST请求
    //@param url
    //@return
    @POST
    Observable<String> postNullParams(@Url String url);

    //Raw
    //@param url
    //@param body
    //@return
    @POST
    Observable<String> postRaw(@Url String url, @Body RequestBody body);

    //上传文件
    //@param url
    //@param file
    //@return
    @Multipart
    @POST
    Observable<String> upload(@Url String url, @Part MultipartBody.Part file);

    //文件下载
    //@param url
    //@param params
    //@return
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url, @QueryMap Map<String, Object> params);


}
