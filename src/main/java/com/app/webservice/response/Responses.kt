/*
 * Shapes Gson fills from replies: a status with an optional message, and file URLs.
 */
package com.app.webservice.response

data class ApiCallback(val status: Boolean, val message: String?)
data class OVPNFilesResponse(val files: List<String>)
