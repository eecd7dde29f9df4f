package com.ua.selvirex.contacthdwidgets

/** Why a request failed, as the account screen shows it. */
data class ErrorResponse(val message: String?)
