/*
 * Reads the backup file at the given URI on the IO dispatcher, joins its lines, decrypts the text
 * through the repository and parses the JSON into BackupData. A parsed backup is handed to the
 * backup manager, whose restored widgets replace viewModel.widgets and are posted as a COMPLETED
 * resource. The progress flag is raised before the launch and lowered on both finishing branches.
 */
package com.ua.selvirex.contacthdwidgets

import android.net.Uri
import com.zalranix.profile.models.Resource
import com.ua.selvirex.contacthdwidgets.data.models.BackupData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.ProfileViewModel
import unnamed.RequestErrorHandler

fun backupImportCoroutine(viewModel: ProfileViewModel, backUpUri: Uri) {
    // Raised on the calling thread so progress shows before the background read starts.
    viewModel.showProgress.set(true)
    // A file that can't be read or decoded ends as the restore's error.
    CoroutineScope(Dispatchers.IO + RequestErrorHandler(viewModel, 1)).launch {
            val profileRepository = viewModel.repository
            val backupData =
                profileRepository.context.contentResolver.openInputStream(backUpUri)
                    .use { inputStream ->
                        val reader =
                            BufferedReader(InputStreamReader(inputStream))
                        val stringBuilder = StringBuilder()
                        var line: String?
                        do {
                            line = reader.readLine()
                            if (line == null) break
                            // Every line, including the last, gets a trailing newline, so "a" and
                            // "b" become "a\nb\n" before decryption.
                            stringBuilder.append(line).append("\n")
                        } while (true)
                        reader.close()
                        profileRepository.decrypt(stringBuilder.toString())
                    }.let { backupJsonString ->
                        profileRepository.serializer.fromJson(
                            backupJsonString,
                            BackupData::class.java
                        )
                    }

            // A null parse result clears progress without posting any backup state.
            if (backupData == null) {
                viewModel.showProgress.set(false)
            } else {
                viewModel.widgets =
                    viewModel.backupManager.restoreWidgets(backupData)
                // postValue is used because this runs on an IO thread, not the main thread.
                viewModel.backupState.postValue(
                    Resource(
                        Resource.Status.COMPLETED,
                        viewModel.widgets
                    )
                )
                viewModel.showProgress.set(false)
            }
    }
}
