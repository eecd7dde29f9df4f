package com.ua.selvirex.contacthdwidgets

/**
 * Returns a block that runs checkPromoCode(true) and turns any thrown error into a RequestError
 * with the auth-token state; the Boolean is always true.
 */
fun SafeCallCoroutine(client: ProfileRepository): suspend () -> Pair<RequestResult, Boolean> {
    return {
        val result: RequestResult = try {
            client.checkPromoCode(true)
        } catch (e: Throwable) {
            RequestError(client.hasAuthToken.value(), e)
        }
        Pair(result, true)
    }
}
