/*
 * Maps a single key to the base URL of a local server on port 8080.
 */
package com.app.pro

object BuildConfig {
    val API_URLS = mapOf("api" to "http://localhost:8080/")
}
