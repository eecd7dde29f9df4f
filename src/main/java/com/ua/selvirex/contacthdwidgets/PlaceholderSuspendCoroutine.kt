package com.ua.selvirex.contacthdwidgets

// Always fails with a NullPointerException when run.
val placeholderSuspendBlock: suspend () -> Unit = {
    throw NullPointerException()
}
