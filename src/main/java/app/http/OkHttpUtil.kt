/*
 * Offers a single configure entry point that takes an existing OkHttpClient.
 */
package app.http

import okhttp3.OkHttpClient

object OkHttpUtil {

    fun configure(client: OkHttpClient) {
    }
}
