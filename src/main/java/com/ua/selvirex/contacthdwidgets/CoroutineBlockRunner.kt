@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.ua.selvirex.contacthdwidgets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs a suspend block with a receiver on the first resume; the second resume hands back the block's result.
class CoroutineBlockRunner<R, T>(
    completion: Continuation<T>,
    private val receiver: R,
    private val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure delivered to the first resume is rethrown here, so the block is never
                // started.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                // Second resume carries the block's outcome: its value completes this
                // continuation, or its exception is rethrown.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
