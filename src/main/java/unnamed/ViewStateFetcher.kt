/*
 * Loads one piece of profile-screen data from the view model's repository and posts it as a
 * completed StateResult. Case 0 loads the inbox item into inboxState, and any other caseId loads
 * the profile item into profileState. Both branches then call loadProfile on the view model and
 * update its widgets with false. invoke runs a fresh copy made by create, and started sends a
 * resumption straight to unwrapping the repository result.
 */
package unnamed

class ViewStateFetcher(
    @JvmField val owner: ProfileViewModel,
    continuation: Continuation?,
    @JvmField val caseId: Byte
) : SuspendLambdaBase(2, continuation), BinaryFunction {

    /**
     * Set before the repository call, so a resume treats its argument as the loaded value instead
     * of loading again.
     */
    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation?, p1) as ViewStateFetcher).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Continuation?, obj: Any?): Continuation {
        return ViewStateFetcher(owner, continuation, caseId)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completed = ResultState.COMPLETED
        val coroutine_suspended = SuspendState.COROUTINE_SUSPENDED
        val vm = owner
        when (caseId) {
            0.toByte() -> {
                val widgets: Any?
                if (started) {
                    if (!started) {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(obj)
                    widgets = obj
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val repository = vm.repository
                    started = true
                    widgets = repository.loadInbox(this)
                    // If loading suspends, posting waits until the resumed call supplies the
                    // loaded item.
                    if (widgets === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val widgets2 = widgets as InboxMessageItem
                // The cast above throws if the repository result is not an InboxMessageItem, and
                // in that case nothing is posted.
                vm.inboxState.post(StateResult(completed, widgets2, null, 4))
                vm.loadProfile()
                vm.widgets.update(false)
                return unit
            }
            else -> {
                val profile: Any?
                if (started) {
                    if (!started) {
                        Log2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(obj)
                    profile = obj
                } else {
                    CoroutineHelpers.throwOnFailure(obj)
                    val repository = vm.repository
                    started = true
                    profile = repository.loadProfileItem(this)
                    if (profile === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                val profileItem = profile as ProfileItem
                vm.profileState.post(StateResult(completed, profileItem, null, 4))
                vm.loadProfile()
                vm.widgets.update(false)
                return unit
            }
        }
    }
}
