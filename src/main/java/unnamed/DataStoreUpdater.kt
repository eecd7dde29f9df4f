/*
 * Applies an update block to a value held in a ContextHolder while holding a lock, and writes the
 * new value through a DataStoreEngine only when it differs from the current one. updateData is a
 * resumable state machine. Each suspension point stores the locals it still needs in the frame's
 * spill fields and sets the next label. A resumed call reads them back and continues at the
 * matching step. It refuses to run once the repository reports itself initialized, and it returns
 * the holder's value after the update.
 */
package unnamed

class DataStoreUpdater(
    @JvmField val lock: RecordBase,
    @JvmField val state: ContactRepository2,
    @JvmField val dataHolder: ContextHolder,
    @JvmField val transform: DataStoreEngine
) {

    // Hand-written continuation state machine: the frame's label tells which
    // suspension point the call resumes from. The lock stays held across suspensions.
    fun updateData(updateBlock: UpdateTransform, continuation: BaseContinuation): Any? {
        var block: BinaryFunction = updateBlock
        val frame: UpdateDataContinuation
        // A set sign bit marks a frame that this method is resuming, and clearing it leaves the
        // plain label. Any other continuation gets a new frame that wraps it.
        if (continuation is UpdateDataContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = UpdateDataContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val mutex: RecordBase
        val holder: ContextHolder
        var initState: ContactRepository2? = null
        var engine: DataStoreEngine? = null
        var newValue: Any? = null
        // Label 0 is a fresh call, 1 resumes after the lock, 2 resumes after the update block and
        // 3 resumes after the write.
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                frame.spillFirst = updateBlock
                mutex = lock
                frame.spillSecond = mutex
                initState = state
                frame.spillThird = initState
                holder = dataHolder
                frame.spillFourth = holder
                engine = transform
                frame.spillFifth = engine
                frame.label = 1
                if (mutex.lock(frame) === suspended) {
                    return suspended
                }
            }
            1 -> {
                engine = frame.spillFifth
                holder = frame.spillFourth as ContextHolder
                initState = frame.spillThird as ContactRepository2
                mutex = frame.spillSecond as RecordBase
                block = frame.spillFirst as BinaryFunction
                CoroutineHelpers.throwOnFailure(result)
            }
            2 -> {
                engine = frame.spillThird as DataStoreEngine
                holder = frame.spillSecond as ContextHolder
                mutex = frame.spillFirst as RecordBase
            }
            3 -> {
                newValue = frame.spillThird
                holder = frame.spillSecond as ContextHolder
                mutex = frame.spillFirst as RecordBase
            }
            else -> {
                Log2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val current: Any? = try {
            if (label >= 2) {
                CoroutineHelpers.throwOnFailure(result)
            }
            var changed = label == 3
            // Labels 0 and 1 still have to run the block on the current value. A resume at 2
            // already has the block's output in result.
            if (label <= 1) {
                if (initState!!.initialized) {
                    throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                }
                val currentValue = holder.value
                frame.spillFirst = mutex
                frame.spillSecond = holder
                frame.spillThird = engine
                frame.spillFourth = null
                frame.spillFifth = null
                frame.label = 2
                result = block.invoke(currentValue, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            // Example: if holder.value is A and the block returns A, nothing is written and A is
            // returned. If the block returns B, B is written with false as the second argument,
            // stored in the holder and returned.
            if (label <= 2 && !CommonUtils.nullSafeEquals(result, holder.value)) {
                frame.spillFirst = mutex
                frame.spillSecond = holder
                frame.spillThird = result
                frame.label = 3
                if (engine!!.writeData(result, false, frame) === suspended) {
                    return suspended
                }
                newValue = result
                changed = true
            }
            if (changed) {
                holder.value = newValue
            }
            holder.value
        } catch (e: Throwable) {
            // Any exception thrown inside the try, including the initialization check, releases
            // the lock before it propagates.
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return current
    }
}
