/*
 * Immutable snapshot of a contact import: whether it is running or finished, its current contact
 * data, percent progress and optional resulting user ids.
 */
package com.ua.selvirex.contacthdwidgets.data.models

data class ContactImportStatus(val status: ImportStatus,
                               val contactData: ImportData?,
                               val resultUserIds: List<String>? = null,
                               val progressPercents: Int) {

    /**
     * The photo URI and the name may each be null.
     */
    class ImportData(val photoUri: String?, val name: String?)

    enum class ImportStatus {
        IN_PROGRESS,
        COMPLETED
    }

}
