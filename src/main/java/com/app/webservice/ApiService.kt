/*
 * Declares the Retrofit endpoints: three form-encoded POSTs that share the ApiCallback response, a
 * GET for the file list, and a GET to a caller-supplied URL.
 */
package com.app.webservice

import com.app.webservice.response.ApiCallback
import com.app.webservice.response.OVPNFilesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @FormUrlEncoded
    @POST("billing/navy/api/user/login")
    fun loginUser(@FieldMap fields: Map<String, String>): Call<ApiCallback?>?

    @FormUrlEncoded
    @POST("billing/navy/api/user/logout")
    fun logoutUser(@Field("login_pin") loginPin: String): Call<ApiCallback?>?

    @FormUrlEncoded
    @POST("billing/navy/api/check/pin")
    fun checkPinExpiry(@Field("login_pin") loginPin: String): Call<ApiCallback?>?

    @GET("/settings/seven/index.php")
    fun getFiles(): Call<OVPNFilesResponse?>?

    @GET
    fun downloadFile(@Url url: String?): Call<ResponseBody?>?
}
