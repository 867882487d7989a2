/*
 * Checks the connectivity helpers under Robolectric and the ApiService requests against a local
 * MockWebServer. serve queues canned replies in order, runs the given calls, then returns every
 * recorded request as path and body, comma-joined, so each test compares all the traffic at once.
 */
package com.app

import android.net.ConnectivityManager
import android.net.NetworkInfo.State.CONNECTING
import com.app.util.*
import com.app.webservice.*
import com.app.webservice.response.*
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers.setField

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cm = context.getSystemService(ConnectivityManager::class.java)!!

    private fun serve(vararg answers: String, calls: ApiService.() -> Unit) = MockWebServer().use { server ->
        server.start(8080)
        answers.forEach { server.enqueue(MockResponse().setBody(it)) }
        getApiService().calls()
        // Requests come back in arrival order; a bodiless GET leaves a trailing space, as in the
        // files test.
        answers.joinToString { server.takeRequest().run { "$path ${body.readUtf8()}" } }
    }

    @Test
    fun connectedWifi() {
        // Only the type name changes: ETHERNET reports no connection, wifi reports one.
        setField(cm.activeNetworkInfo, "mTypeName", "ETHERNET")
        assertFalse(hasInternetConnection(context))
        setField(cm.activeNetworkInfo, "mTypeName", "wifi")
        assertTrue(hasInternetConnection(context))
    }

    @Test
    fun connecting() {
        // A connecting network counts; no active network at all does not.
        Shadows.shadowOf(cm.activeNetworkInfo).setConnectionStatus(CONNECTING)
        assertTrue(isThereInternetConnection(context))
        Shadows.shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(isThereInternetConnection(context))
    }

    @Test
    fun baseUrl() = assertEquals(0 to "http://localhost:8080/", getBaseUrl())

    @Test
    fun pin() = assertEquals("/billing/navy/api/user/login a=1, /billing/navy/api/check/pin login_pin=2",
        serve("""{"status":true,"message":"ok"}""", "{}") {
            assertEquals(ApiCallback(true, "ok"), loginUser(mapOf("a" to "1"))!!.execute().body())
            checkPinExpiry("2")!!.execute()
        })

    @Test
    fun files() = assertEquals("/settings/seven/index.php , /a.ovpn ",
        serve("""{"files":["http://localhost:8080/a.ovpn"]}""", "ovpn") {
            assertEquals("ovpn", downloadFile(getFiles()!!.execute().body()!!.files[0])!!.execute().body()!!.string())
        })
}
