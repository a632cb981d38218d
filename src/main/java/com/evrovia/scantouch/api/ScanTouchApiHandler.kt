/*
 * Runs a Retrofit call synchronously and turns each failure, an error status or an IOException,
 * into ApiException; getResponse returns the whole response, getBody only its body.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.json.JsonErrorParser
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class ScanTouchApiHandler(private val parser: JsonErrorParser) {

    @Throws(ApiException::class)
    fun <T> getResponse(call: Call<T>): Response<T> {
        try {
            val response = call.execute()

            if (response.isSuccessful) {
                return response
            }

            // Reading the error body consumes it; a missing body passes null to the parser.
            val errorBody = response.errorBody()?.string()
            val errorNode = parser.parseErrorJson(errorBody)
            throw ApiException(response.code(), errorNode)
        } catch (e: IOException) {
            throw ApiException(e)
        }
    }

    @Throws(ApiException::class)
    fun <T> getBody(call: Call<T>): T? {
        try {
            val response = call.execute()

            if (response.isSuccessful) {
                // May be null on success, for example when the response has no body.
                return response.body()
            }

            val errorBody = response.errorBody()?.string()
            val errorNode = parser.parseErrorJson(errorBody)
            throw ApiException(response.code(), errorNode)
        } catch (e: IOException) {
            throw ApiException(e)
        }
    }

}
