/*
 * Screen for editing a user's first, middle and last name. In onCreate the view model loads the
 * user named by the "user_id" extra, but only once per view model. The layout is then bound to the
 * view model, and a NameStateObserver follows its state. Choosing save copies the bound name
 * fields back into the user and saves it, passing finish to SaveNameConsumer as the callback.
 */
package com.ua.selvirex.contacthdwidgets.screens.user.editname

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityEditNameBinding
import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.EditNameViewModel
import com.ua.selvirex.contacthdwidgets.NameStateObserver
import com.ua.selvirex.contacthdwidgets.RxSchedulers
import com.ua.selvirex.contacthdwidgets.SaveNameConsumer
import javax.inject.Inject

class EditNameActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model lives in this activity's store and is built by the injected factory. The
     * factory lambda is read only on first access, so factory must be set before onCreate touches
     * viewModel.
     */
    private val viewModel: EditNameViewModel by ViewModelLazy(
        EditNameViewModel::class,
        ViewModelStoreProvider(this),
        { factory }
    )

    /**
     * The first access runs setContentView, so the layout is inflated at the
     * binding.lifecycleOwner line in onCreate.
     */
    private val binding: ActivityEditNameBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_name) as ActivityEditNameBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        with(viewModel) {
            // Load the user only once per view model instance
            if (!isLoaded) {
                isLoaded = true
                // A missing extras bundle or key gives an empty id, which is still passed to
                // loadUser.
                val userId = bundle?.getString("user_id") ?: ""
                this.userId = userId
                // The load runs on the io scheduler, and setUser or onGetUserError is called on
                // the main thread. The subscription is handed to the view model through
                // addDisposable.
                addDisposable(
                    repository.loadUser(userId)
                        .subscribeOn(RxSchedulers.io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setUser, this::onGetUserError)
                )
            }
        }
        // A lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.toolbarInclude.toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24)
        initToolbar(
            binding.toolbarInclude.toolbar,
            isShowToolbarBack = true,
            isLightStatusBar = true,
            null
        )
        with(viewModel) {
            state.observe(this@EditNameActivity, NameStateObserver(this@EditNameActivity))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                with(viewModel) {
                    // Null fields are stored as empty strings.
                    user.firstName = firstName.get() ?: ""
                    user.middleName = middleName.get() ?: ""
                    user.lastName = lastName.get() ?: ""
                    addDisposable(
                        repository.saveUser(user)
                            .subscribeOn(RxSchedulers.io)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SaveNameConsumer(this) { finish() })
                    )
                }
            }
            // The close navigation icon ends the screen without saving.
            android.R.id.home -> finish()
        }
        // The superclass result is returned even for items handled here.
        return super.onOptionsItemSelected(item)
    }
}
