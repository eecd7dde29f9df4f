/*
 * Observes a source owned by a ConfigHolder from inside a two-argument suspend lambda whose caseId
 * picks one of two jobs. Case 0 passes the observed flow through a SwitchFunction and collects it
 * into a ReferenceCollector over the holder's dataHolder reference. Any other caseId returns only
 * the first value of the same kind of flow. The started flag sends a later resumption past the
 * setup, so it only rethrows a failure or returns the result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ConfigObserver(
    @JvmField val owner: ConfigHolder,
    continuation: Continuation?,
    @JvmField val caseId: Byte
) : SuspendLambdaBase(2, continuation), BinaryFunction {

    /**
     * Set just before the first suspending call. When true, invokeSuspend treats its argument as
     * the resumed result instead of starting over.
     */
    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on a new instance from create, so started and the continuation are not
        // shared between invocations.
        return (this.create(p2 as Continuation?, p1) as ConfigObserver).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Continuation?, obj: Any?): Continuation {
        return ConfigObserver(owner, continuation, caseId)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutine_suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseId) {
            0.toByte() -> {
                if (started) {
                    if (!started) {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(obj)
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val flow = owner.source.observe()
                    val step = SuspendStep(3, null, 0)
                    val switched = SwitchFunction(flow, step, 1)
                    val callHolderTask: AtomicReference<*> = owner.dataHolder
                    val collector = ReferenceCollector(callHolderTask)
                    started = true
                    // A suspended collect returns the marker upward. The resumed call comes back
                    // in with started set and reaches the throwOnFailure branch above.
                    if (switched.collect(collector, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                var outcome: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(obj)
                        outcome = obj
                    } else {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val flow = owner.source.observe()
                    val step = SuspendStep(3, null, 1)
                    val switched = SwitchFunction(flow, step, 1)
                    started = true
                    outcome = FlowOps.first(switched, this)
                    if (outcome === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }
        }
    }
}
