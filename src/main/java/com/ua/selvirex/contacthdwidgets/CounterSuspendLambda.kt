/*
 * Counts and emits one value: it bumps the owner's shared atomic counter, stores the new count in
 * the holder, emits the value, then optionally posts an event.
 */
package com.ua.selvirex.contacthdwidgets

import java.util.concurrent.atomic.AtomicInteger

class CounterSuspendLambda(
        private val counterRef: IntHolder,
        private val owner: CounterOwner,
        private val value: Any?,
        private val shouldNotify: Boolean,
) {

    suspend operator fun invoke(scope: EmitScope) {
        val scopeImpl = owner.counterStore()
        counterRef.value = (scopeImpl.state.counter as AtomicInteger).incrementAndGet()

        scope.emit(value)

        if (shouldNotify) {
            // A null value is reported with hash 0.
            owner.events.post(CounterEvent(value?.hashCode() ?: 0, counterRef.value, value))
        }
    }
}
