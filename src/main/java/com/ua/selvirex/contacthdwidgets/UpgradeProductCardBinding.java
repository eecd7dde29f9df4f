/*
 * Binds the upgrade screen's product card layout to a view model, a year product, a month product,
 * a selected product and the hosting activity, and sends the layout's clicks back to them. Setters
 * and observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, recomputes only the texts, backgrounds,
 * visibility and enabled state whose inputs changed, and writes them to the views. onClick handles
 * six numbered click sources: picking the year or month product, starting a purchase, showing the
 * renewal-terms dialog, and closing the activity.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.util.List;
import java.util.Locale;

public final class UpgradeProductCardBinding extends UpgradeBinding implements ClickHandlerListener {
  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by tag. Only
   * the banner image is registered, at slot 18, the last of the 19 slots the constructor requests.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static  {
    sViewsWithIds.put(com.zalranix.contactswidget.R.id.bannerImageView, 18);
  }
  
  /**
   * Bits of the inputs that still need a rebind: 0x1 message field, 0x2 status field, 0x8 year
   * product, 0x10 month product, 0x20 selected product, 0x80 everything. 0x4 is part of the
   * message and status masks, and 0x40 is part of the masks that read the activity. Bits from
   * 0x100 up are set only inside executeBindings, to record which way a condition went. The value
   * starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x80.
   */
  public long mDirtyFlags = -1L;
  
  public final TextView mSavePercentText;
  
  public final LinearLayout mSelectPlanContainer;
  
  /**
   * Receives the month product's monthly price text in executeBindings.
   */
  public final TextView mPerTrialPriceText;
  
  /**
   * Shows the selected subscription's price and trial summary. It hides together with the price
   * container and buy button while the status is NOT_CONNECTED.
   */
  public final TextView mTrialDetailsText;
  
  public final TextView mTermsLinkText;
  
  public final ProgressBar mProgressBar;
  
  /**
   * Shows the view model's message and is hidden while that message is empty.
   */
  public final TextView mPriceText;
  
  public final LinearLayout mPriceContainer;
  
  public final FrameLayout mFrameContainer;
  
  public final LinearLayout mProductCardContainer;
  
  /**
   * Shows the year offer's monthly price text. Its container is visible only when the year offer
   * has trial days.
   */
  public final TextView mBadgeText;
  
  public final LinearLayout mBadgeContainer;
  
  /**
   * Shows the year offer's trial length as a plural days string, or empty text when there is no
   * trial.
   */
  public final TextView mFreeTrialDetailsText;
  
  /**
   * The listeners below get the numbers 4, 1, 2, 6, 5 and 3 in the constructor, the same numbers
   * that onClick's switch cases use.
   */
  public final BindingClickListener mBuyButtonListener;
  
  public final BindingClickListener mCardClickListener;
  
  public final BindingClickListener mProductCardClickListener;
  
  public final BindingClickListener mCloseClickListener;
  
  public final BindingClickListener mTermsClickListener;
  
  public final BindingClickListener mSelectPlanClickListener;
  
  public UpgradeProductCardBinding(View view) {
    // Gathers the layout's 19 bound views, by tag or through sViewsWithIds, before the private
    // constructor casts them into fields.
    this(view, BaseDataBinding.mapBindings(view, 19, null, sViewsWithIds));
  }
  
  private UpgradeProductCardBinding(View view, Object[] bindings) {
    // Slots 18, 17, 0, 13, 16 and 1 go to the superclass and the other slots become this class's
    // fields below. Each view's tag is cleared once the view has been found.
    super(null, view, (ImageView)bindings[18], (ImageView)bindings[17], (FrameLayout)bindings[0], (MaterialButton)bindings[13], (LinearLayout)bindings[16], (LinearLayout)bindings[1]);
    this.mCloseButton.setTag(null);
    this.mBackgroundView.setTag(null);
    this.mSavePercentText = (TextView)bindings[10];
    this.mSavePercentText.setTag(null);
    this.mSelectPlanContainer = (LinearLayout)bindings[11];
    this.mSelectPlanContainer.setTag(null);
    this.mPerTrialPriceText = (TextView)bindings[12];
    this.mPerTrialPriceText.setTag(null);
    this.mTrialDetailsText = (TextView)bindings[14];
    this.mTrialDetailsText.setTag(null);
    this.mTermsLinkText = (TextView)bindings[15];
    this.mTermsLinkText.setTag(null);
    this.mProgressBar = (ProgressBar)bindings[2];
    this.mProgressBar.setTag(null);
    this.mPriceText = (TextView)bindings[3];
    this.mPriceText.setTag(null);
    this.mPriceContainer = (LinearLayout)bindings[4];
    this.mPriceContainer.setTag(null);
    this.mFrameContainer = (FrameLayout)bindings[5];
    this.mFrameContainer.setTag(null);
    this.mProductCardContainer = (LinearLayout)bindings[6];
    this.mProductCardContainer.setTag(null);
    this.mBadgeText = (TextView)bindings[7];
    this.mBadgeText.setTag(null);
    this.mBadgeContainer = (LinearLayout)bindings[8];
    this.mBadgeContainer.setTag(null);
    this.mFreeTrialDetailsText = (TextView)bindings[9];
    this.mFreeTrialDetailsText.setTag(null);
    this.mBuyButton.setTag(null);
    this.mSuccessIcon.setTag(null);
    this.mLoadingView.setTag(null);
    setRootTag(view);
    // The first argument of each listener matches an onClick case: 1 frame container, 2 product
    // card container, 3 select-plan row, 4 buy button, 5 terms link, 6 close button.
    this.mBuyButtonListener = new BindingClickListener(4, 1, this);
    this.mCardClickListener = new BindingClickListener(1, 1, this);
    this.mProductCardClickListener = new BindingClickListener(2, 1, this);
    this.mCloseClickListener = new BindingClickListener(6, 1, this);
    this.mTermsClickListener = new BindingClickListener(5, 1, this);
    this.mSelectPlanClickListener = new BindingClickListener(3, 1, this);
    // Replaces the initial all-ones dirty value with 0x80 and schedules the first pass. That pass
    // wires the click listeners, and no later pass does so unless invalidateAll runs again.
    invalidateAll();
  }
  
  @Override
  public final void onClick(View view, int sourceId) {
    // Each case does nothing when no activity is bound. Cases 1 and 2 both select the year
    // product, so the frame container and the product card container act the same.
    switch (sourceId) {
      case 1: {
        UpgradeActivity activity = this.mActivity;
        ProductItem product = this.mYearProduct;
        if (activity != null) {
          NullChecks.checkNotNullParameter("product", product);
          activity.getBinding().setProduct(product);
        } 
        break;
      }
      case 2: {
        UpgradeActivity activity = this.mActivity;
        ProductItem product = this.mYearProduct;
        if (activity != null) {
          NullChecks.checkNotNullParameter("product", product);
          activity.getBinding().setProduct(product);
          return;
        } 
        break;
      }
      case 3: {
        UpgradeActivity activity = this.mActivity;
        // The select-plan row passes the month product to the activity's binding in place of the
        // year product.
        ProductItem product = this.mMonthProduct;
        if (activity != null) {
          NullChecks.checkNotNullParameter("product", product);
          activity.getBinding().setProduct(product);
          return;
        } 
        break;
      }
      case 4: {
        UpgradeActivity activity = this.mActivity;
        // The purchase acts on whichever product is currently selected through setProduct.
        ProductItem product = this.mSelectedProduct;
        if (activity != null) {
          NullChecks.checkNotNullParameter("product", product);
          // The status is set to PROCESSING before the query. When the status field's change
          // reaches this binding, the next pass disables the buy button and shows the loading
          // view.
          activity.getViewModel().setStatus(UpgradeStatus.PROCESSING);
          BillingController billingController = activity.getViewModel().billingManager;
          String productId = product.getId();
          PriceInfo priceInfo = product.getPriceInfo();
          // The view model's billing controller is cast to BillingManager, so any other
          // implementation fails at this cast.
          BillingManager billingManager = (BillingManager)billingController;
          NameAndEmail productParams = new NameAndEmail();
          // The product id and the price info's productType fill the two fields of the parameter
          // object. The object is then built and passed to createProductList.
          productParams.name = productId;
          productParams.email = priceInfo.productType;
          List list = DbUtil.createProductList(productParams.build());
          MigrationMap queryParams = new MigrationMap(0, false);
          queryParams.setProductList(list);
          BillingClientWrapper billingClientWrapper = billingManager.billingClient;
          // A null productList on the query parameters stops the purchase with
          // IllegalArgumentException before queryProducts is called.
          if (queryParams.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
          }
          // BoundCallback is given the billing manager, the number 0 and the activity alongside
          // the query.
          billingClientWrapper.queryProducts(new DispatchingHandler(queryParams), new BoundCallback(billingManager, 0, activity));
          UpgradeViewModel viewModel = activity.getViewModel();
          String selectedProductId = product.getId();
          NullChecks.checkNotNullParameter("productId", selectedProductId);
          // The chosen id is stored on the view model and then logged as a buy_product_event with
          // product_id and action parameters.
          viewModel.productId = selectedProductId;
          AnalyticsManager analyticsManager = viewModel.analyticsManager;
          FirebaseAnalytics firebaseAnalytics = analyticsManager.firebaseAnalytics;
          Bundle bundle = new Bundle();
          bundle.putString("product_id", selectedProductId);
          bundle.putString("action", "BuyProductRequest");
          firebaseAnalytics.a(bundle, "buy_product_event");
          return;
        } 
        break;
      }
      case 5: {
        UpgradeActivity activity = this.mActivity;
        if (activity != null) {
          // Builds the renewal-terms text and adds click spans for the privacy-policy and
          // terms-of-use phrases. The privacy span gets OpenLegalPageAction number 0 and the terms
          // span gets number 1. The text is then shown in a dialog with a title and an OK button.
          String text = activity.getString(com.zalranix.contactswidget.R.string.subscription_renew_term_dialog_text);
          NullChecks.checkNotNullExpressionValue("getString(...)", text);
          String privacyHighlight = activity.getString(com.zalranix.contactswidget.R.string.subscription_renew_term_privacy_policy_highlight);
          NullChecks.checkNotNullExpressionValue("getString(...)", privacyHighlight);
          OpenLegalPageAction openLegalPageAction = new OpenLegalPageAction(activity, 0);
          SpannableString spannableString = new SpannableString(text);
          UiUtils.applyRegexClickSpan(spannableString, privacyHighlight, openLegalPageAction);
          String termsHighlight = activity.getString(com.zalranix.contactswidget.R.string.subscription_renew_term_terms_of_use_highlight);
          NullChecks.checkNotNullExpressionValue("getString(...)", termsHighlight);
          UiUtils.applyRegexClickSpan(spannableString, termsHighlight, new OpenLegalPageAction(activity, 1));
          AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
          AlertDialogBuilder.setTitleRes(alertDialogBuilder, com.zalranix.contactswidget.R.string.subscription_renew_term_dialog_title);
          AlertDialogBuilder.setMessageAndListener(alertDialogBuilder, null, spannableString, new ContactMapper(23), 1);
          AlertDialogBuilder.setPositiveText(alertDialogBuilder, android.R.string.ok, null, 6);
          alertDialogBuilder.show();
          return;
        } 
        break;
      }
      case 6: {
        Activity activity = this.mActivity;
        // finish is skipped when the activity is already finishing, so a second tap during
        // shutdown calls nothing.
        if (activity != null && !activity.isFinishing()) {
          activity.finish();
          return;
        } 
        break;
      }
      default:
        break;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared under the lock. A change that arrives during this pass sets
    // fresh bits for a later pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    UpgradeViewModel upgradeViewModel = this.mViewModel;
    ProductItem yearProduct = this.mYearProduct;
    ProductItem monthProduct = this.mMonthProduct;
    ProductItem selectedProduct = this.mSelectedProduct;
    UpgradeActivity upgradeActivity = this.mActivity;
    String buyButtonText = null;
    boolean showContent;
    boolean isSuccess;
    boolean hasMessage;
    int isNotConnected;
    boolean messageEmpty;
    ContactListSubject messageField;
    String message;
    ContactListSubject statusField;
    UpgradeStatus status;
    // Message and status are read when the message mask (0x85) or the status mask (0x86) is dirty.
    if ((dirtyFlags & 0x87L) != 0L) {
      if ((dirtyFlags & 0x85L) != 0L) {
        if (upgradeViewModel != null) {
          messageField = upgradeViewModel.message;
        } else {
          messageField = null;
        } 
        // Registration slot 0 is the message field, and onFieldChange maps slot 0 to bit 0x1.
        // Registering again on each read keeps its changes flowing to this binding.
        updateRegistration(0, messageField);
        if (messageField != null) {
          message = (String)messageField.value;
        } else {
          message = null;
        } 
        messageEmpty = TextUtils.isEmpty(message);
        hasMessage = !messageEmpty;
      } else {
        messageEmpty = false;
        hasMessage = false;
        message = null;
        messageField = null;
      } 
      if (upgradeViewModel != null) {
        statusField = upgradeViewModel.upgradeStatus;
      } else {
        statusField = null;
      } 
      // Slot 1 is the status field, which onFieldChange maps to bit 0x2.
      updateRegistration(1, statusField);
      if (statusField != null) {
        status = (UpgradeStatus)statusField.value;
      } else {
        status = null;
      } 
      long statusDirtyFlags = dirtyFlags & 0x86L;
      if (statusDirtyFlags != 0L) {
        // A null status counts as not NOT_CONNECTED here, so the content stays visible before the
        // view model reports any status.
        if (status != UpgradeStatus.NOT_CONNECTED) {
          showContent = true;
        } else {
          showContent = false;
        } 
        isSuccess = status == UpgradeStatus.SUCCESS;
      } else {
        isSuccess = false;
        showContent = false;
      } 
      if (status == UpgradeStatus.NOT_CONNECTED) {
        isNotConnected = 1;
      } else {
        isNotConnected = 0;
      } 
      // Records which way the NOT_CONNECTED test went, in bits 0x800/0x400 and 0x800000/0x400000.
      // The later status block uses these bits to decide whether to read the message and status
      // again.
      if (statusDirtyFlags != 0L) {
        if (isNotConnected != 0) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        } 
      } 
      if ((dirtyFlags & 0x87L) != 0L) {
        if (isNotConnected != 0) {
          dirtyFlags |= 0x800000L;
        } else {
          dirtyFlags |= 0x400000L;
        } 
      } 
    } else {
      message = null;
      messageField = null;
      statusField = null;
      status = null;
      hasMessage = false;
      isSuccess = false;
      isNotConnected = 0;
      messageEmpty = false;
      showContent = false;
    } 
    String savePercentText;
    String monthPriceText;
    String trialDaysText;
    boolean hasFreeTrial;
    String yearPriceText;
    // The year, month and activity inputs (0xF8) drive the price, savings and trial texts.
    if ((dirtyFlags & 0xF8L) != 0L) {
      if ((dirtyFlags & 0x88L) != 0L) {
        SubscriptionOffer yearOffer;
        if (yearProduct != null) {
          // A non-null year product must be a SubscriptionOffer, because it is cast without an
          // instanceof check.
          yearOffer = (SubscriptionOffer)yearProduct;
        } else {
          yearOffer = null;
        } 
        int trialDays;
        if (yearOffer != null) {
          yearPriceText = yearOffer.getMonthlyPriceText(this.mRoot.getContext());
          trialDays = yearOffer.periodCount;
        } else {
          yearPriceText = null;
          trialDays = 0;
        } 
        // Any positive periodCount counts as a free trial and makes the badge container visible.
        if (trialDays > 0) {
          hasFreeTrial = true;
        } else {
          hasFreeTrial = false;
        } 
      } else {
        yearPriceText = null;
        hasFreeTrial = false;
      } 
      if ((dirtyFlags & 0x90L) != 0L) {
        SubscriptionOffer monthOffer;
        if (monthProduct != null) {
          // A non-null month product must likewise be a SubscriptionOffer for this cast.
          monthOffer = (SubscriptionOffer)monthProduct;
        } else {
          monthOffer = null;
        } 
        if (monthOffer != null) {
          monthPriceText = monthOffer.getMonthlyPriceText(this.mRoot.getContext());
        } else {
          monthPriceText = null;
        } 
      } else {
        monthPriceText = null;
      } 
      // The savings text needs the activity to look up the string. With no activity it stays null,
      // and with either product missing it is empty.
      if ((dirtyFlags & 0xD8L) != 0L && upgradeActivity != null) {
        if (yearProduct != null && monthProduct != null) {
          // Savings of the yearly plan against twelve monthly payments
          Object[] formatArgs = new Object[1];
          double yearPrice = yearProduct.getPrice();
          long monthPrice = monthProduct.getPrice();
          double hundred = 100;
          // The result is truncated toward zero. For example, a year price of 5000 against a month
          // price of 1000 gives 5000 / 12000 = 0.4167, so 100 - 41.67 = 58.33 and the text shows
          // 58. A year price equal to twelve months gives 0, and a higher year price gives a
          // negative number.
          formatArgs[0] = (int)(hundred - yearPrice / (12 * monthPrice) * hundred);
          String savePercentString = upgradeActivity.getString(com.zalranix.contactswidget.R.string.save_percents, formatArgs);
          NullChecks.checkNotNullExpressionValue("getString(...)", savePercentString);
          // Locale.ROOT keeps the upper-casing the same whatever the device language.
          savePercentText = savePercentString.toUpperCase(Locale.ROOT);
          NullChecks.checkNotNullExpressionValue("toUpperCase(...)", savePercentText);
        } else {
          savePercentText = "";
        } 
      } else {
        savePercentText = null;
      } 
      if ((dirtyFlags & 0xC8L) != 0L && upgradeActivity != null) {
        trialDaysText = "";
        if (yearProduct instanceof SubscriptionOffer) {
          int trialDays = ((SubscriptionOffer)yearProduct).periodCount;
          if (trialDays > 0) {
            // The count picks the plural form and is also the format argument. A count of 0 or
            // less keeps the empty string.
            trialDaysText = upgradeActivity.getResources()
                .getQuantityString(com.zalranix.contactswidget.R.plurals.days, trialDays, Integer.valueOf(trialDays));
          } 
        } 
        NullChecks.checkNotNull(trialDaysText);
      } else {
        trialDaysText = null;
      } 
    } else {
      savePercentText = null;
      monthPriceText = null;
      yearPriceText = null;
      trialDaysText = null;
      hasFreeTrial = false;
    } 
    Drawable productCardBackground;
    int hasSelection;
    Drawable selectPlanBackground;
    String selectedDetailsText;
    boolean selectedIsSubscription;
    // These are the values that depend on the selection: the card and select-plan backgrounds, the
    // selected product's details text, and whether any product is selected.
    if ((dirtyFlags & 0xFEL) != 0L) {
      long yearSelectedDirtyFlags = dirtyFlags & 0xA8L;
      int backgroundRes = com.zalranix.contactswidget.R.drawable.product_card_bg_selected;
      if (yearSelectedDirtyFlags != 0L) {
        int yearSelected;
        // The products are compared by reference, so only the same year product object marks the
        // card selected. If both products are null they also compare equal and the card shows as
        // selected.
        if (selectedProduct == yearProduct) {
          yearSelected = 1;
        } else {
          yearSelected = 0;
        } 
        if (yearSelectedDirtyFlags != 0L) {
          dirtyFlags |= yearSelected != 0 ? 131072L : 65536L;
        } 
        Context context;
        if (yearSelected != 0) {
          context = this.mProductCardContainer.getContext();
        } else {
          context = this.mProductCardContainer.getContext();
          backgroundRes = com.zalranix.contactswidget.R.drawable.product_card_bg_unselected;
        } 
        productCardBackground = UiUtils.getDrawableCompat(context, backgroundRes);
      } else {
        productCardBackground = null;
      } 
      long selectedDirtyFlags = dirtyFlags & 0xA0L;
      if (selectedDirtyFlags != 0L) {
        selectedIsSubscription = selectedProduct instanceof SubscriptionOffer;
        if (selectedDirtyFlags != 0L) {
          if (selectedIsSubscription) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          } 
        } 
      } else {
        selectedIsSubscription = false;
      } 
      if ((dirtyFlags & 0xE0L) != 0L && upgradeActivity != null) {
        if (selectedProduct instanceof SubscriptionOffer) {
          SubscriptionOffer subscriptionOffer = (SubscriptionOffer)selectedProduct;
          // The offer's token field is used as the displayed price string.
          String price = subscriptionOffer.token;
          int trialDays = subscriptionOffer.periodCount;
          if (trialDays > 0) {
            Object[] formatArgs = new Object[3];
            formatArgs[0] = upgradeActivity.getResources()
                .getQuantityString(com.zalranix.contactswidget.R.plurals.days, trialDays, Integer.valueOf(trialDays));
            formatArgs[1] = price;
            formatArgs[2] = subscriptionOffer.getPeriodLabel(upgradeActivity);
            selectedDetailsText = upgradeActivity.getString(com.zalranix.contactswidget.R.string.x_days_free_then, formatArgs);
          } else {
            selectedDetailsText = upgradeActivity.getString(com.zalranix.contactswidget.R.string.just_price_per_period, price,
                subscriptionOffer.getPeriodLabel(upgradeActivity));
          } 
          // P1M is the ISO 8601 duration for one month. Any other period, such as P1Y, gets the
          // monthly price text appended in parentheses.
          if (!subscriptionOffer.period.equals("P1M")) {
            selectedDetailsText = selectedDetailsText + " (" + subscriptionOffer.getMonthlyPriceText(upgradeActivity) + ")";
          } else {
            NullChecks.checkNotNull(selectedDetailsText);
          } 
        } else {
          selectedDetailsText = "";
        } 
      } else {
        selectedDetailsText = null;
      } 
      long selectionDirtyFlags = dirtyFlags & 0xA6L;
      if (selectionDirtyFlags != 0L) {
        if (selectedProduct != null) {
          hasSelection = 1;
        } else {
          hasSelection = 0;
        } 
        if (selectionDirtyFlags != 0L) {
          // Bit 0x200 marks that a product is selected. The status block below requires this bit
          // before it enables the buy button.
          dirtyFlags = hasSelection != 0 ? dirtyFlags | 0x200L : dirtyFlags | 0x100L;
        } 
      } else {
        hasSelection = 0;
      } 
      long monthSelectedDirtyFlags = dirtyFlags & 0xB0L;
      if (monthSelectedDirtyFlags != 0L) {
        int monthSelected;
        // Also compared by reference, so the select-plan row shows as selected only for the same
        // month product object.
        if (selectedProduct == monthProduct) {
          monthSelected = 1;
        } else {
          monthSelected = 0;
        } 
        dirtyFlags = monthSelectedDirtyFlags != 0L ? dirtyFlags | (monthSelected != 0 ? 32768L : 16384L) : dirtyFlags;
        selectPlanBackground = monthSelected != 0
            ? UiUtils.getDrawableCompat(this.mSelectPlanContainer.getContext(), com.zalranix.contactswidget.R.drawable.product_card_bg_selected)
            : UiUtils.getDrawableCompat(this.mSelectPlanContainer.getContext(), com.zalranix.contactswidget.R.drawable.product_card_bg_unselected);
      } else {
        selectPlanBackground = null;
      } 
    } else {
      selectedDetailsText = null;
      productCardBackground = null;
      selectPlanBackground = null;
      selectedIsSubscription = false;
      hasSelection = 0;
    } 
    boolean buyEnabled;
    int isConnectionPhase;
    // Runs when either NOT_CONNECTED branch bit was set above. It reads again the message and
    // status that the progress, buy-button and loading decisions need.
    if ((dirtyFlags & 0x800600L) != 0L) {
      if ((dirtyFlags & 0x800000L) != 0L) {
        if (upgradeViewModel != null) {
          messageField = upgradeViewModel.message;
        } 
        updateRegistration(0, messageField);
        if (messageField != null) {
          message = (String)messageField.value;
        } 
        messageEmpty = TextUtils.isEmpty(message);
      } 
      if ((dirtyFlags & 0x600L) != 0L) {
        if (upgradeViewModel != null) {
          statusField = upgradeViewModel.upgradeStatus;
        } 
        updateRegistration(1, statusField);
        if (statusField != null) {
          status = (UpgradeStatus)statusField.value;
        } 
        // The buy button is enabled only with a selection (0x200) and a status other than
        // PROCESSING. For example, CONNECTED with the year product selected enables it, while
        // PROCESSING disables it.
        buyEnabled = (dirtyFlags & 0x200L) != 0L && status != UpgradeStatus.PROCESSING;
        if ((dirtyFlags & 0x400L) != 0L) {
          isConnectionPhase = status == UpgradeStatus.CONNECTED ? 1 : 0;
        } else {
          isConnectionPhase = 0;
        } 
      } else {
        buyEnabled = false;
        isConnectionPhase = 0;
      } 
    } else {
      buyEnabled = false;
      isConnectionPhase = 0;
    } 
    int selectedHasFreeTrial;
    if ((dirtyFlags & 0x2000L) != 0L) {
      SubscriptionOffer selectedOffer;
      if (selectedProduct != null) {
        // Reached only when 0x2000 was set, which happens only when the selected product is a
        // SubscriptionOffer, so this cast holds.
        selectedOffer = (SubscriptionOffer)selectedProduct;
      } else {
        selectedOffer = null;
      } 
      if ((selectedOffer != null ? selectedOffer.periodCount : 0) > 0) {
        selectedHasFreeTrial = 1;
      } else {
        selectedHasFreeTrial = 0;
      } 
    } else {
      selectedHasFreeTrial = 0;
    } 
    // With no selection, or with no selection or status bit dirty, the button is forced to
    // disabled.
    if ((dirtyFlags & 0xA6L) == 0L || hasSelection == 0) {
      buyEnabled = false;
    } 
    long connectionDirtyFlags = dirtyFlags & 0x86L;
    if (connectionDirtyFlags != 0L) {
      // The loading view treats NOT_CONNECTED and CONNECTED alike, as the connection phase.
      if (isNotConnected != 0) {
        isConnectionPhase = 1;
      } 
      if (connectionDirtyFlags != 0L) {
        if (isConnectionPhase != 0) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        } 
      } 
    } else {
      isConnectionPhase = 0;
    } 
    long buyTextDirtyFlags = dirtyFlags & 0xA0L;
    if (buyTextDirtyFlags != 0L) {
      // Only a subscription with a positive periodCount gets the free-trial label. Any other
      // selection, including null, gets the plain start label.
      if (!selectedIsSubscription) {
        selectedHasFreeTrial = 0;
      } 
      if (buyTextDirtyFlags != 0L) {
        dirtyFlags |= selectedHasFreeTrial != 0 ? 524288L : 262144L;
      } 
      buyButtonText = this.mBuyButton.getResources()
          .getString(selectedHasFreeTrial != 0 ? com.zalranix.contactswidget.R.string.start_free_trial
          : com.zalranix.contactswidget.R.string.start);
    } 
    long progressDirtyFlags = dirtyFlags & 0x87L;
    // The masked value can never be negative, so this amounts to a nonzero test.
    int progressChanged = progressDirtyFlags < 0L ? -1 : progressDirtyFlags == 0L ? 0 : 1;
    // The progress bar shows only while the status is NOT_CONNECTED and the message is empty. Once
    // a message arrives, the message text takes its place.
    boolean showProgress = progressChanged != 0 ? isNotConnected == 0 ? false : messageEmpty : false;
    boolean showLoading;
    // Outside the connection phase, the loading view shows only while the status is PROCESSING.
    if ((dirtyFlags & 0x100000L) != 0L && status == UpgradeStatus.PROCESSING) {
      showLoading = true;
    } else {
      showLoading = false;
    } 
    long visibilityDirtyFlags = dirtyFlags & 0x86L;
    int visibilityChanged = visibilityDirtyFlags < 0L ? -1 : visibilityDirtyFlags == 0L ? 0 : 1;
    // Overall, the loading view shows for NOT_CONNECTED, CONNECTED and PROCESSING. It hides for
    // any other status or null, including SUCCESS, when the success icon shows instead.
    if (visibilityChanged != 0) {
      if (isConnectionPhase != 0) {
        showLoading = true;
      } 
    } else {
      showLoading = false;
    } 
    // Listeners and the underline are applied only on a full invalidate (0x80), because they never
    // change between passes.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.mCloseButton.setOnClickListener(this.mCloseClickListener);
      this.mSelectPlanContainer.setOnClickListener(this.mSelectPlanClickListener);
      this.mTermsLinkText.setOnClickListener(this.mTermsClickListener);
      TextView termsLinkText = this.mTermsLinkText;
      NullChecks.checkNotNullParameter("<this>", termsLinkText);
      termsLinkText.getPaint().setUnderlineText(true);
      this.mFrameContainer.setOnClickListener(this.mCardClickListener);
      this.mProductCardContainer.setOnClickListener(this.mProductCardClickListener);
      this.mBuyButton.setOnClickListener(this.mBuyButtonListener);
    } 
    if ((dirtyFlags & 0xD8L) != 0L)
      WidgetFlow.setText(this.mSavePercentText, savePercentText); 
    if ((dirtyFlags & 0xB0L) != 0L)
      this.mSelectPlanContainer.setBackground(selectPlanBackground); 
    if ((dirtyFlags & 0x90L) != 0L)
      WidgetFlow.setText(this.mPerTrialPriceText, monthPriceText); 
    // The trial details, price container and buy button hide together while the status is
    // NOT_CONNECTED.
    if (visibilityChanged != 0) {
      MapUtils.setVisible(this.mTrialDetailsText, showContent);
      MapUtils.setVisible(this.mPriceContainer, showContent);
      MapUtils.setVisible(this.mBuyButton, showContent);
      MapUtils.setVisible(this.mSuccessIcon, isSuccess);
      MapUtils.setVisible(this.mLoadingView, showLoading);
    } 
    if ((dirtyFlags & 0xE0L) != 0L)
      WidgetFlow.setText(this.mTrialDetailsText, selectedDetailsText); 
    if (progressChanged != 0)
      MapUtils.setVisible(this.mProgressBar, showProgress); 
    // The message text is hidden when empty and shown otherwise.
    if ((dirtyFlags & 0x85L) != 0L) {
      MapUtils.setVisible(this.mPriceText, hasMessage);
      WidgetFlow.setText(this.mPriceText, message);
    } 
    if ((dirtyFlags & 0xA8L) != 0L)
      this.mProductCardContainer.setBackground(productCardBackground); 
    if ((dirtyFlags & 0x88L) != 0L) {
      WidgetFlow.setText(this.mBadgeText, yearPriceText);
      MapUtils.setVisible(this.mBadgeContainer, hasFreeTrial);
    } 
    if ((dirtyFlags & 0xC8L) != 0L)
      WidgetFlow.setText(this.mFreeTrialDetailsText, trialDaysText); 
    if ((dirtyFlags & 0xA6L) != 0L)
      this.mBuyButton.setEnabled(buyEnabled); 
    if ((dirtyFlags & 0xA0L) != 0L)
      WidgetFlow.setText(this.mBuyButton, buyButtonText); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, including the initial all-ones value, means a pass is still pending.
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x80 is in every mask that executeBindings tests, so the next pass recomputes every
      // value and wires the listeners again.
      this.mDirtyFlags = 128L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the message field and slot 1 is the status field, as registered in
    // executeBindings. Only field id 0 counts as a change, and any other pair returns false
    // without marking anything dirty.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
          } 
          return true;
        } 
      } 
    } else {
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        } 
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void setProduct(ProductItem product) {
    // Stores the selected product and sets bit 0x20. That bit feeds the card and select-plan
    // backgrounds, the details text, the buy button's enabled state and its label.
    this.mSelectedProduct = product;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(31);
    requestRebind();
  }
}
