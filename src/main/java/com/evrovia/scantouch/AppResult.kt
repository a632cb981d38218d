/*
 * Outcome of an operation: either its data or the exception raised.
 */
package com.evrovia.scantouch

sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()
    data class Failure<out T>(val exception: Exception) : AppResult<T>()
}
