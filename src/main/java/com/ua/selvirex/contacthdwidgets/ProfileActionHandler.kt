package com.ua.selvirex.contacthdwidgets

import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity

class ProfileActionHandler(value2: ProfileActivity, value: Int) : () -> Any? {

    private val index: Int = value

    private val activity: ProfileActivity = value2

    override fun invoke(): Any? {
        // Index 0 returns the binding; 1, 2 and 4 set loading before launching so it is already
        // true while the request runs; 5 and any unlisted index show the same toast.
        return when (index) {
            0 -> DataBindingUtil.setContentView<ActivityProfileBinding>(activity, R.layout.activity_profile)
            1 -> {
                activity.viewModel.run {
                    loading.value = true
                    // Each request is paired with its own RequestErrorHandler, created with the
                    // same view model and a different number per action.
                    launchRequest(UpdateProfileCoroutine(this), RequestErrorHandler(this, 8))
                }
                Unit
            }
            2 -> {
                activity.viewModel.run {
                    loading.value = true
                    launchRequest(RemoveAccountCoroutine(this), RequestErrorHandler(this, 4))
                }
                Unit
            }
            3 -> Toast.makeText(
                activity,
                R.string.pin_widget_not_supported,
                Toast.LENGTH_LONG
            ).show()
            4 -> {
                activity.viewModel.run {
                    loading.value = true
                    launchRequest(SyncUserCoroutine(this), RequestErrorHandler(this, 1))
                }
                Unit
            }
            5 -> {
                IntentUtils.showToast(activity, R.string.permission_not_available)
                Unit
            }
            6 -> activity.sequenceLauncher.launch(arrayOf("text/plain"))
            else -> {
                IntentUtils.showToast(activity, R.string.permission_not_available)
                Unit
            }
        }
    }
}
