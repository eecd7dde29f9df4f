/*
 * Runs one of four suspend blocks over two untyped arguments fixed at construction, plus a scope
 * passed as the first invoke argument. Case 0 starts a producer job over a fresh channel and emits
 * what it produces into a collector. Case 1 queues an update message to a DataStoreEngine's actor
 * and awaits its deferred reply. Case 2 runs a block and completes a CompletableValue with its
 * value or failure. The last case collects a flow into an emitter channel, then finishes or fails
 * that channel. create stores the invoke argument in pendingValue, and started marks that setup
 * has run, so a resumption only unwraps its result.
 */
package unnamed

import java.util.concurrent.CancellationException

// caseId selects which of the four suspend blocks this instance runs.
class SuspendTaskRunner(
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any,
    continuation: Continuation?,
    @JvmField val caseId: Byte
) : SuspendLambdaBase(2, continuation), BinaryFunction {

    /**
     * Holds the scope from create until setup reads it. Case 2 then reuses it for the job to
     * complete after resuming, and case 0 clears it once the job has started.
     */
    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation?, p1) as SuspendTaskRunner).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The copy keeps caseId and both fixed arguments, so the new instance repeats the same case.
     */
    override fun create(continuation: Continuation?, obj: Any?): Continuation {
        val managerConfig = SuspendTaskRunner(firstArg, secondArg, continuation, caseId)
        managerConfig.pendingValue = obj
        return managerConfig
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.caseId) {
            0.toByte() -> {
                val scope = pendingValue as TaskScope?
                val resumed = started
                var outcome: Any? = unit
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(obj)
                    } else {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val collector = firstArg as ValueCollector
                    val source = secondArg as ChannelSource
                    val context = source.context
                    val capacity = source.capacity
                    // A capacity of -3 is passed to the channel as -2. Any other value is used
                    // unchanged.
                    val bufferSize = if (capacity == -3) -2 else capacity
                    val overflow = source.overflow
                    val producer = ProducerStep(source, null, 3)
                    val channel = CoroutineHelpers.createChannel(bufferSize, 4, overflow)
                    // The producer runs in a context built from the caller's scope combined with
                    // the source's own context.
                    val jobContext = ContextUtils.newContext(scope!!, context)
                    val job = ProducerJob(jobContext, channel)
                    job.start(StartMode.ATOMIC, job, producer)
                    pendingValue = null
                    started = true
                    val emitted = FlowUtils.emitAll(collector, job, true, this)
                    // Any result of emitAll other than the suspension marker is replaced by Unit,
                    // so this case returns either the marker or Unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1.toByte() -> {
                val engine = firstArg as DataStoreEngine
                if (started) {
                    if (started) {
                        CoroutineHelpers.throwOnFailure(obj)
                        return obj
                    }
                    Log2.error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val scope = pendingValue as TaskScope
                    val deferred = Deferreds.create()
                    val snapshot = engine.state.snapshot()
                    val message = UpdateMessage(secondArg as BinaryFunction, deferred, snapshot, scope.scopeContext())
                    val actor = engine.actor
                    val sendResult = (actor.messageQueue as MessageChannel).trySend(message)
                    // A closed queue rethrows its cause, or a ChannelClosedError if it was closed
                    // without one.
                    if (sendResult is ClosedResult) {
                        val cause = sendResult.cause
                        throw cause ?: ChannelClosedError("Channel was closed normally")
                    }
                    if (sendResult !is FailedResult) {
                        // Start the consumer only when the queue was empty before this message.
                        if ((actor.pendingCount as AtomicCounter).value.getAndIncrement() == 0) {
                            Launcher.launch(actor.scope as TaskScope, null, ActorConsumeStep(actor, null, 3), 3)
                        }
                        started = true
                        // The result of this case is whatever the deferred sent inside the message
                        // resolves to.
                        var awaited = deferred.await(this)
                        if (awaited === suspended) {
                            awaited = suspended
                        }
                        return awaited
                    }
                    // A FailedResult from trySend ends up here and returns null instead of
                    // waiting.
                    Log2.error("Check failed.")
                }
                return null
            }
            2.toByte() -> {
                val resumed = started
                val job: CompletableValue
                val outcome: Any? = if (resumed) {
                    if (!resumed) {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = pendingValue as CompletableValue
                    try {
                        CoroutineHelpers.throwOnFailure(obj)
                        obj
                    } catch (e: Throwable) {
                        FailureWrapper(e)
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val scope = pendingValue as TaskScope
                    job = firstArg as CompletableValue
                    val block = secondArg as BinaryFunction
                    // Exceptions from the block are captured as a FailureWrapper rather than
                    // thrown, so the job is still completed.
                    try {
                        pendingValue = job
                        started = true
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        FailureWrapper(e)
                    }
                }
                // Example: a block that returns 5 completes the job with 5. When exceptionOrNull
                // finds an error, the job is completed with an ExceptionalCompletion that wraps
                // it, with false.
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error == null) {
                    job.completeWith(outcome)
                } else {
                    job.completeWith(ExceptionalCompletion(error, false))
                }
                return unit
            }
            else -> {
                val channel = secondArg as EmitterChannel
                val scope = pendingValue as TaskScope
                val resumed = started
                // The labeled run yields the Throwable that stopped collecting or finishing. Every
                // path that does not fail returns from invokeSuspend directly.
                val failure: Throwable = run attempt@{
                    if (resumed) {
                        if (!resumed) {
                            Log2.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            CoroutineHelpers.throwOnFailure(obj)
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    } else {
                        CoroutineHelpers.throwOnFailure(obj)
                        try {
                            val source = firstArg as FlowSource
                            val collector = ForwardingCollector(channel, 1)
                            pendingValue = scope
                            started = true
                            if (source.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    }
                    try {
                        channel.finish()
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cancellation only finishes the channel. Any other failure fails the channel, and
                // if fail returns false the error goes to the scope's exception handler.
                if (failure !is CancellationException) {
                    if (!channel.fail(failure)) {
                        CoreUtils.handleException(scope.scopeContext(), failure)
                    }
                } else {
                    channel.finish()
                }
                return unit
            }
        }
    }
}
