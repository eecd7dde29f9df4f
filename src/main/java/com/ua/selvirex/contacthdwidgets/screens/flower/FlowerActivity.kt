/*
 * Hosts a widget screen: it reads the widget id and user id from the launch intent into
 * FlowerViewModel, binds the layout to it, and observes its loading and error states. It also
 * starts an RxJava load of the widget user, whose callbacks hold the view model. This load is not
 * guarded, so it runs on every onCreate, including recreation. The screen fades in and skips the
 * exit animation when finishing. Back presses are handled once per view model: if the arc menu is
 * open, finish waits for the menu's hide animation to end.
 */
package com.ua.selvirex.contacthdwidgets.screens.flower

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityFlowerBinding
import com.ua.selvirex.contacthdwidgets.AndroidSchedulers
import com.ua.selvirex.contacthdwidgets.ArcMenuHideRunnable
import com.ua.selvirex.contacthdwidgets.BaseActivity2
import com.ua.selvirex.contacthdwidgets.DataBindingUtil
import com.ua.selvirex.contacthdwidgets.DrawerToggleListener
import com.ua.selvirex.contacthdwidgets.FlowerObserver
import com.ua.selvirex.contacthdwidgets.FlowerViewModel
import com.ua.selvirex.contacthdwidgets.IoSchedulers
import com.ua.selvirex.contacthdwidgets.SubscribeCallback
import com.ua.selvirex.contacthdwidgets.ViewModelLazy
import com.ua.selvirex.contacthdwidgets.setStatusBarColorRes
import javax.inject.Inject

class FlowerActivity : BaseActivity2() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Must be set before viewModel is first read in onCreate, since the delegate pulls the factory
     * lazily at that point.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    val viewModel: FlowerViewModel by ViewModelLazy(
        FlowerViewModel::class,
        { viewModelStore },
        { factory }
    )
    val binding: ActivityFlowerBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_flower
        ) as ActivityFlowerBinding
    }
    /**
     * Created when the activity object is constructed, before onCreate, and holds a reference to
     * this activity.
     */
    var backClickListener: View.OnClickListener = DrawerToggleListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default transition that brings this screen in with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        window.setBackgroundDrawableResource(R.drawable.main_activity_gradient)
        val flowerViewModel = viewModel
        val launchIntent: Intent? = intent
        if (launchIntent != null) {
            // Without the extra, appWidgetId falls back to 0, and a null user id is stored as an
            // empty string; both feed getWidgetUser below.
            flowerViewModel.appWidgetId = launchIntent.getIntExtra("appWidgetId", 0)
            flowerViewModel.userId = launchIntent.getStringExtra("user_id") ?: ""
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Read after the view model is bound; the status bar is recolored only when this flag is
        // set.
        if (viewModel.isTransparentStatus) {
            window.setStatusBarColorRes(R.color.black_transparence_start)
        }
        // Both observers wrap this activity and differ only by index.
        viewModel.loadingState.observe(
            this,
            FlowerObserver(this, 0)
        )
        viewModel.errorState.observe(
            this,
            FlowerObserver(this, 1)
        )
        val widgetViewModel = viewModel
        // The subscription runs on the IO scheduler and reports on the main thread. It is added to
        // the view model's compositeDisposable, so it is tied to the view model rather than to
        // this activity instance.
        widgetViewModel.compositeDisposable.add(
            widgetViewModel.repository.getWidgetUser(widgetViewModel.appWidgetId, widgetViewModel.userId)
                .subscribeOn(IoSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscribeCallback(widgetViewModel, 0), SubscribeCallback(widgetViewModel, 1))
        )
    }

    override fun onPause() {
        super.onPause()
        // This applies only when the activity is actually finishing, not when it is merely paused.
        if (isFinishing) {
            overridePendingTransition(R.anim.nothing, R.anim.nothing)
        }
    }

    override fun onBackPressed() {
        // isClosing is never reset here, so after the first press every later back press is
        // ignored.
        if (!viewModel.isClosing) {
            viewModel.isClosing = true
            if (viewModel.isMenuOpened.value) { // stop this activity only after close animation
                // The listener must be in place before the hide runnable runs, so that the end of
                // the animation is what calls finish.
                binding.arcMenu.setAnimationEndListener { finish() }
                val menu = binding.arcMenu
                // The hide is posted on the menu view 200 ms later.
                menu.postDelayed(ArcMenuHideRunnable(menu, true), 200L)
            } else {
                super.onBackPressed()
            }
        }
    }

}
