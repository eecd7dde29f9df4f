package com.ua.selvirex.contacthdwidgets

// Forwards the source's flow into a producer scope (variant 0) or into a flow collector.
class WidgetCollectCoroutine(val source: FlowSource, val variant: Int) {
    /**
     * Target must be a ProducerScope for variant 0 and a FlowCollector otherwise, or the cast
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(target: Any?) {
        when (variant) {
            0 -> source.flow.collect(SendingCollector(target as ProducerScope<Any?>))
            else -> source.flow.collect(target as FlowCollector<Any?>)
        }
    }
}
