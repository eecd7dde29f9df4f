/*
 * Wraps a SuspendBlock so that run suspends on it and returns its result.
 */
package com.ua.selvirex.contacthdwidgets

class SuspendBlockCoroutine(private val block: SuspendBlock) {

    suspend fun run(): Any? {
        return block.invoke()
    }
}
