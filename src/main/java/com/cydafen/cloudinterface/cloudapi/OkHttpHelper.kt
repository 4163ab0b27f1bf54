/*
 * Builds one shared OkHttpClient on first access; connects fail fast at 3 s, while reads may take
 * 15 s.
 */
package com.cydafen.cloudinterface.cloudapi

import app.cloud.api.HttpLogger
import app.cloud.api.RequestInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpHelper {

    val sOkHttpClient: OkHttpClient by lazy {
        // RequestInterceptor runs first, so the logger records requests after its changes, with
        // full headers and bodies.
        OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor)
            .addInterceptor(HttpLoggingInterceptor(HttpLogger).setLevel(HttpLoggingInterceptor.Level.BODY))
            .retryOnConnectionFailure(true)
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(3, TimeUnit.SECONDS)
            .build()
    }

}
