/*
 * Shows the upgrade screen: a full-screen layout with a sale banner or logo and cards for the
 * annual and monthly subscriptions. onCreate binds the activity and UpgradeViewModel into the
 * layout, hides the system bars and picks the banner image. It then sends statusState to
 * showProducts and statusUpdates to onStatus. The activity result starts as cancelled, and only a
 * SUCCESS status turns it into OK for the caller.
 */
package com.ua.selvirex.contacthdwidgets.screens.upgrade;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BillingManager;
import com.ua.selvirex.contacthdwidgets.UpgradeViewModel;
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.LazyProvider;
import unnamed.ProductDetails;
import unnamed.ReflectionSupport;
import unnamed.UpgradeBinding;
import unnamed.UpgradeLayoutSupplier;
import unnamed.ViewModelLazy;

public final class UpgradeActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    /**
     * The view model comes lazily from this activity's ViewModelStore and default factory.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(UpgradeViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory);

    /**
     * The binding is created on the first getBinding() call, through UpgradeLayoutSupplier tag 0.
     */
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
        // Result 0 (RESULT_CANCELED) is the default, so leaving without a success reports
        // cancelled; onStatus may overwrite it.
        setResult(0);
        UpgradeBinding binding = getBinding();

        // Each binding field is stored, flagged dirty under the binding's lock, announced and
        // rebound, so layout expressions see the activity and then the view model.
        binding.activity = this;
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

        LinearLayout linearLayout = getBinding().activeLayout;
        // Insets for the main layout are handled by this listener: it keeps clear of the system
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        // The bars are hidden; a swipe from the screen edge brings them back for a short time.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // The banner is loaded from its URL only during an active sale with a non-empty URL; no
        // sale, a null URL or an empty URL all show the logo.
        if (getViewModel().sale.getActive()) {
            ImageView imageView = getBinding().bannerImageView;
            String logoUrl = getViewModel().sale.getBannerUrl();
            if (logoUrl != null && logoUrl.length() != 0) {
                // Glide sizes the image to the view's current width and height and shows the logo
                // until the image loads.
                Glide.with(imageView.getContext()).load(logoUrl).override(imageView.getWidth(), imageView.getHeight()).placeholder(R.drawable.logo_200).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.logo_200);
            }
        } else {
            getBinding().bannerImageView.setImageResource(R.drawable.logo_200);
        }
        getViewModel().statusState.observe(this, this::showProducts);
        getViewModel().statusUpdates.observe(this, this::onStatus);
    }

    /**
     * The products go to their cards by id; the annual plan starts selected.
     */
    public final void showProducts(List<ProductDetails> products) {
        UpgradeBinding binding = getBinding();
        // Products whose id matches neither subscription are ignored. If two products share an id,
        // the later one wins, and a card with no match keeps its earlier product.
        for (ProductDetails product : products) {
            if (product.productId.equals(BillingManager.Companion.getOneYearSub().getId())) {
                binding.annualProduct = product;
            } else if (product.productId.equals(BillingManager.Companion.getOneMonthSub().getId())) {
                binding.monthlyProduct = product;
            }
        }
        synchronized (binding) {
            // Both product fields may have changed, so their dirty bits are set together before a
            // single rebind.
            binding.dirtyFlags |= 0x18;
        }
        binding.requestRebind();
        // Falls back to the monthly product when no annual one arrived; when neither arrived, null
        // is selected.
        binding.setSelectedProduct(binding.annualProduct != null ? binding.annualProduct : binding.monthlyProduct);
    }

    /**
     * A purchase that went through (or a user who already has premium) is the result the caller
     * sees.
     */
    public final void onStatus(UpgradeStatus status) {
        if (status == UpgradeStatus.SUCCESS) {
            setResult(RESULT_OK);
        }
    }
}
