/*
 * Generic wrapper that pairs a loading, completed or error status with optional data and an error
 * response, both null by default.
 */
package com.zalranix.profile.models

import com.ua.selvirex.contacthdwidgets.ErrorResponse

data class Resource<T>(val status: Status, val data: T? = null, val errorResponse: ErrorResponse? = null) {
    enum class Status {
        LOADING,
        COMPLETED,
        ERROR
    }
}
