package com.ua.selvirex.contacthdwidgets

import java.util.concurrent.atomic.AtomicBoolean

// Kind 0 runs the block with the given scope, kind 1 freezes the preferences the block returns,
// any other kind runs the block on a mutable copy of the given preferences and returns that copy.
class PreferencesEditSuspendLambda(
    private val block: suspend (Any?) -> Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                block.invoke(value)
                // The block's result is dropped, so this kind always yields Unit.
                return Unit
            }
            1 -> {
                val preferences = block.invoke(value) as EditablePreferences
                (preferences.frozenFlag.value as AtomicBoolean).set(true)
                return preferences
            }
            else -> {
                // The block edits a new EditablePreferences built from the given map. This new
                // instance is returned, not the one passed in.
                val preferences = EditablePreferences(
                    CollectionUtil.toMutableMap((value as EditablePreferences).asMap()),
                    false
                )
                block.invoke(preferences)
                return preferences
            }
        }
    }
}
