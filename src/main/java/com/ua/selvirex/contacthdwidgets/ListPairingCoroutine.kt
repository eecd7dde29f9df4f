package com.ua.selvirex.contacthdwidgets

import java.util.ArrayList

// Runs each accepting step over the value in turn and records an entry for every step that ran.
fun listPairingCoroutine(
    firstList: List<PairingStep>,
    pairedList: ArrayList<PairingEntry>
): suspend (Any?) -> Any? = { value ->
    var current = value
    for (step in firstList) {
        // Each step sees the output of the previous accepting step.
        if (step.accepts(current)) {
            // The entry is recorded before apply runs, so it stays even if apply throws.
            pairedList.add(PairingEntry(1, null))
            current = step.apply(current)
        }
    }
    current
}
