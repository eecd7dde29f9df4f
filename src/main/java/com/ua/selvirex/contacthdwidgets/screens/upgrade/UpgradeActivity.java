package com.ua.selvirex.contacthdwidgets.screens.upgrade;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.a;
import com.zalranix.contactswidget.R;

import java.util.WeakHashMap;

import unnamed.UpgradeViewModel;
import unnamed.LegacyWindowController;
import unnamed.ReflectionSupport;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.LazyProvider;
import unnamed.Errors;
import unnamed.ViewInsetsHelper;
import unnamed.ObserverWrapper;
import unnamed.BaseActivity;
import unnamed.ViewTagHelper;
import unnamed.ImageRequestBuilder;
import unnamed.TaggedDelegate;
import unnamed.PermissionRequestIntents;
import unnamed.UpgradeLayoutSupplier;
import unnamed.SuppliedBase;
import unnamed.UpgradeBinding;
import unnamed.UpgradeObserverSupplier;
import unnamed.wt;
import unnamed.yd2;

/**
 * Full-screen upgrade screen with the system bars hidden.
 */
public final class UpgradeActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    public final wt viewModel = new wt(ReflectionSupport.kotlinClass(UpgradeViewModel.class),
            new UpgradeObserverSupplier(this, (byte) 1),
            new UpgradeObserverSupplier(this, (byte) 0),
            new UpgradeObserverSupplier(this, (byte) 2));

    public final LazyProvider bindingLazy = new LazyProvider(new UpgradeLayoutSupplier(this, (byte) 0));

    public final UpgradeBinding getBinding() {
        Object value = bindingLazy.getValue();
        value.getClass();
        return (UpgradeBinding) value;
    }

    public final UpgradeViewModel getViewModel() {
        return (UpgradeViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Start with result code 0 (RESULT_CANCELED). A caller sees that unless another setResult
        // call follows.
        setResult(0);
        UpgradeBinding binding = getBinding();

        binding.handler = this;
        synchronized (binding) {
            binding.dirtyFlags |= 0x40;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        UpgradeBinding binding2 = getBinding();

        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 0x4;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        LinearLayout linearLayout = getBinding().mainLayout;
        Errors insetsListener = new Errors((byte) 7);
        WeakHashMap tags = ViewTagHelper.tagMap;
        // Insets for the main layout are handled by this listener.
        ViewInsetsHelper.setInsetsListener(linearLayout, insetsListener);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        TaggedDelegate decorViewDelegate = new TaggedDelegate(decorView);
        PermissionRequestIntents controller;
        // Pick the window controller by API level: 35 and up, 30 to 34, or older. The same two
        // calls then apply to all three.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new Api35WindowController(window, decorViewDelegate);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new Api30WindowController(window, decorViewDelegate);
        } else {
            controller = new LegacyWindowController(window, decorViewDelegate);
        }
        controller.hideSystemBars();
        controller.setBarsBehavior();

        // The remote logo is used only when the logo is enabled and its URL is non-empty. Every
        // other case shows the bundled logo_200, which also serves as the placeholder while
        // loading.
        if (getViewModel().appConfig.isLogoEnabled()) {
            ImageView imageView = getBinding().logoImageView;
            imageView.getClass();
            String logoUrl = getViewModel().appConfig.getLogoUrl();
            if (logoUrl != null && logoUrl.length() != 0) {
                // The request is sized from the image view's current width and height.
                yd2 TypeBitmap = a.c(imageView.getContext());
                TypeBitmap.getClass();
                ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) new ImageRequestBuilder(TypeBitmap.u, TypeBitmap, Drawable.class, TypeBitmap.v).loadUrl(logoUrl).resize(imageView.getWidth(), imageView.getHeight())).placeholder(R.drawable.logo_200)).applyOptions()).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.logo_200);
            }
        } else {
            getBinding().logoImageView.setImageResource(R.drawable.logo_200);
        }
        getViewModel().stateLiveData.d(this, new ObserverWrapper(new SuppliedBase(this, (byte) 0), (byte) 24));
        getViewModel().eventLiveData.d(this, new ObserverWrapper(new SuppliedBase(this, (byte) 1), (byte) 24));
    }
}
