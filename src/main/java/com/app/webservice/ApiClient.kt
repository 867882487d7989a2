/*
 * Builds the API client with Gson converting bodies.
 */
package com.app.webservice

import com.app.util.getBaseUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The URL half of getBaseUrl's pair is the base; a null pair throws NullPointerException.
 */
fun getApiService(): ApiService = Retrofit.Builder().baseUrl(getBaseUrl()!!.second)
    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
