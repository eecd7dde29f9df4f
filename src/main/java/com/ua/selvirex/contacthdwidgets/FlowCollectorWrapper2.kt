/*
 * Adapts each value before passing it to a wrapped collector, in one of two modes fixed by the
 * constructor used. Mode 0 unwraps store states, and mode 1 reads a string under the outcome key
 * from request parameters and emits it wrapped in an Outcome.
 */
package com.ua.selvirex.contacthdwidgets

import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectorWrapper2 private constructor(
    private val mode: Int,
    private val flowCollector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(flowCollector: FlowCollector<Any?>) : this(0, flowCollector)

    /**
     * Passing a source picks mode 1, and the source itself is not kept.
     */
    constructor(flowCollector: FlowCollector<Any?>, source: OutcomeFlow) : this(1, flowCollector)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Unwraps a store state into its data, or rethrows its failure.
            0 -> when (val state = value as StoreState) {
                is ErrorState -> throw state.error
                is DataState -> flowCollector.emit(state.value)
                is UninitializedState, is IntermediateState -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            else -> flowCollector.emit(Outcome((value as RequestParams).get(IntRanges.outcomeKey) as String))
        }
    }
}
