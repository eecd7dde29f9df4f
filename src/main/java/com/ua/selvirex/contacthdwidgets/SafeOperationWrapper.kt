/*
 * Wraps calls on an AccountRemover so that failures become values. invoke pairs the recover flag
 * with either the loaded result or an ErrorState that holds a fallback code and the caught
 * throwable. When recover is true the fallback comes from the operation's code source, and
 * otherwise it is the fixed fallbackValue. result builds a HashedValueState from loadValue, its
 * hash code and the same kind of fallback.
 */
package com.ua.selvirex.contacthdwidgets

class SafeOperationWrapper(
    private val operation: AccountRemover,
    private val fallbackValue: Int,
) {

    suspend operator fun invoke(recover: Boolean): IdColorPair {
        return try {
            IdColorPair(operation.loadResult(recover), recover)
        } catch (exception: Throwable) {
            val fallback = if (recover) {
                operation.codeSource().fetchCode()
            } else {
                fallbackValue
            }
            IdColorPair(ErrorState(fallback, exception), recover)
        }
    }

    suspend fun result(recover: Boolean): HashedValueState {
        val code = operation.loadValue()
        val fallback = if (recover) {
            operation.codeSource().fetchCode()
        } else {
            fallbackValue
        }
        return HashedValueState(code.hashCode(), fallback, code)
    }
}
