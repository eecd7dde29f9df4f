/*
 * Binds the upgrade screen's views to an UpgradeActivity, its UpgradeViewModel and three product
 * slots: monthly, annual and selected. Each click listener calls onClick with a fixed source id,
 * which selects a product through the activity's binding, starts a purchase, shows the
 * renewal-terms dialog or closes the activity. Changes to the view model's message and status
 * fields reach onFieldChange, while setSelectedProduct, invalidateAll and the constructor set bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose group of bits is set.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BillingProduct;
import com.ua.selvirex.contacthdwidgets.OpenLegalPageAction;
import com.ua.selvirex.contacthdwidgets.UpgradeViewModel;
import com.ua.selvirex.contacthdwidgets.enums.UpgradeStatus;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeBinding extends DataBindingBase implements ClickListenerHolder {
   /**
    * Index table handed to mapBindings; the static block puts bannerImageView at index 18.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public UpgradeActivity activity;
   public UpgradeViewModel viewModel;
   public ProductDetailsBase monthlyProduct;
   public ProductDetailsBase annualProduct;
   public ProductDetailsBase selectedProduct;
   public final ImageView bannerImageView;
   public final ImageView closeButton;
   public final MaterialButton purchaseButton;
   public final LinearLayout successLayout;
   public final LinearLayout activeLayout;
   /**
    * Known bits: 1 message field, 2 status field, 32 selected product, 128 full bind. Every group
    * mask tested in executeBindings includes 128. Bits above 128 are only set on executeBindings'
    * local copy, never stored here.
    */
   public long dirtyFlags;
   public final TextView savingsText;
   public final LinearLayout monthlyCard;
   public final TextView monthlyPriceText;
   public final TextView trialLabel;
   public final TextView termsLink;
   public final ProgressBar loadingProgress;
   public final TextView statusText;
   public final LinearLayout productsLayout;
   public final FrameLayout annualCardFrame;
   public final LinearLayout annualCard;
   public final TextView annualPriceText;
   public final LinearLayout annualBadge;
   public final TextView trialDaysText;
   public final View.OnClickListener purchaseClickListener;
   public final View.OnClickListener annualFrameClickListener;
   public final View.OnClickListener annualCardClickListener;
   public final View.OnClickListener closeClickListener;
   public final View.OnClickListener termsClickListener;
   public final View.OnClickListener monthlyClickListener;

   static {
      viewIdIndexes.put(R.id.bannerImageView, 18);
   }

   public UpgradeBinding(View view) {
      super(2, view, null);
      // mapBindings returns 19 views at indexes 0 to 18; the casts below fix which index is which
      // view, so the layout and these indexes must stay in step.
      Object[] bindings = mapBindings(view, 19, null, viewIdIndexes);
      FrameLayout rootLayout = (FrameLayout) bindings[0];
      this.bannerImageView = (ImageView) bindings[18];
      this.closeButton = (ImageView) bindings[17];
      this.purchaseButton = (MaterialButton) bindings[13];
      this.successLayout = (LinearLayout) bindings[16];
      this.activeLayout = (LinearLayout) bindings[1];
      // This is replaced by 128 before the first rebind is requested at the end of the
      // constructor.
      this.dirtyFlags = -1L;
      this.closeButton.setTag(null);
      rootLayout.setTag(null);
      this.savingsText = (TextView) bindings[10];
      this.savingsText.setTag(null);
      this.monthlyCard = (LinearLayout) bindings[11];
      this.monthlyCard.setTag(null);
      this.monthlyPriceText = (TextView) bindings[12];
      this.monthlyPriceText.setTag(null);
      this.trialLabel = (TextView) bindings[14];
      this.trialLabel.setTag(null);
      this.termsLink = (TextView) bindings[15];
      this.termsLink.setTag(null);
      this.loadingProgress = (ProgressBar) bindings[2];
      this.loadingProgress.setTag(null);
      this.statusText = (TextView) bindings[3];
      this.statusText.setTag(null);
      this.productsLayout = (LinearLayout) bindings[4];
      this.productsLayout.setTag(null);
      this.annualCardFrame = (FrameLayout) bindings[5];
      this.annualCardFrame.setTag(null);
      this.annualCard = (LinearLayout) bindings[6];
      this.annualCard.setTag(null);
      this.annualPriceText = (TextView) bindings[7];
      this.annualPriceText.setTag(null);
      this.annualBadge = (LinearLayout) bindings[8];
      this.annualBadge.setTag(null);
      this.trialDaysText = (TextView) bindings[9];
      this.trialDaysText.setTag(null);
      this.purchaseButton.setTag(null);
      this.successLayout.setTag(null);
      this.activeLayout.setTag(null);
      // Code holding only the root view can get this binding back with getTag(R.id.dataBinding).
      view.setTag(R.id.dataBinding, this);
      // Source ids passed to onClick: 1 annual frame, 2 annual card, 3 monthly card, 4 purchase, 5
      // terms link, 6 close.
      this.purchaseClickListener = v -> onClick(v, 4);
      this.annualFrameClickListener = v -> onClick(v, 1);
      this.annualCardClickListener = v -> onClick(v, 2);
      this.closeClickListener = v -> onClick(v, 6);
      this.termsClickListener = v -> onClick(v, 5);
      this.monthlyClickListener = v -> onClick(v, 3);
      // 128 alone is enough for the first bind, because every group in executeBindings includes
      // it, and it is also the bit that attaches the click listeners.
      synchronized (this) {
         this.dirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      switch (sourceId) {
         // Cases 1 and 2 both select the annual product, so the frame and the annual card act
         // alike; getClass() throws NullPointerException if that product slot is still null.
         case 1: {
            UpgradeActivity activity = this.activity;
            ProductDetailsBase product = this.annualProduct;
            if (activity != null) {
               product.getClass();
               // The selection goes through activity.getBinding() rather than writing
               // this.selectedProduct directly.
               activity.getBinding().setSelectedProduct(product);
            }
            break;
         }
         case 2: {
            UpgradeActivity activity = this.activity;
            ProductDetailsBase product = this.annualProduct;
            if (activity != null) {
               product.getClass();
               activity.getBinding().setSelectedProduct(product);
               return;
            }
            break;
         }
         case 3: {
            UpgradeActivity activity = this.activity;
            ProductDetailsBase product = this.monthlyProduct;
            if (activity != null) {
               product.getClass();
               activity.getBinding().setSelectedProduct(product);
               return;
            }
            break;
         }
         // Purchase needs a selected product; a null one throws at getClass() before the status is
         // set.
         case 4: {
            UpgradeActivity activity = this.activity;
            ProductDetailsBase product = this.selectedProduct;
            if (activity != null) {
               product.getClass();
               // Status becomes PROCESSING before launchPurchase; while upgradeStatus reads
               // PROCESSING, executeBindings keeps purchaseButton disabled.
               activity.getViewModel().setStatus(UpgradeStatus.PROCESSING);
               activity.getViewModel().billingManager.launchPurchase(activity, new BillingProduct(product.getProductId(), product.getProductType()));
               UpgradeViewModel viewModel = activity.getViewModel();
               String selectedId = product.getProductId();
               selectedId.getClass();
               // The id stored here is overwritten on each purchase click, so it holds the last
               // product sent to launchPurchase.
               viewModel.productId = selectedId;
               FirebaseAnalytics firebaseAnalytics = viewModel.analyticsManager.firebaseAnalytics;
               Bundle bundle = new Bundle();
               bundle.putString("product_id", selectedId);
               bundle.putString("action", "BuyProductRequest");
               firebaseAnalytics.logEvent("buy_product_event", bundle);
               return;
            }
            break;
         }
         case 5: {
            UpgradeActivity activity = this.activity;
            if (activity != null) {
               // Both highlighted phrases in the dialog text become links: the privacy policy
               // (page 0) and the terms of use (page 1).
               final String dialogText = activity.getString(R.string.subscription_renew_term_dialog_text);
               final SpannableString text = new SpannableString(dialogText);
               applyClickSpan(text, activity.getString(R.string.subscription_renew_term_privacy_policy_highlight), new OpenLegalPageAction(activity, 0));
               applyClickSpan(text, activity.getString(R.string.subscription_renew_term_terms_of_use_highlight), new OpenLegalPageAction(activity, 1));
               final MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
               dialog.title(R.string.subscription_renew_term_dialog_title, null);
               // The link movement method lets the ClickableSpans in the message receive taps;
               // without it the links show but do nothing.
               dialog.message(null, text, settings -> {
                  settings.getMessageTextView().setMovementMethod(LinkMovementMethod.getInstance());
                  return Unit.INSTANCE;
               });
               dialog.positiveButton(android.R.string.ok, null, null);
               dialog.show();
               return;
            }
            break;
         }
         case 6: {
            Activity activity = this.activity;
            // isFinishing keeps finish from being called again on an activity that is already
            // finishing.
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

   /** Makes the phrase, where the text holds it, a link that runs the action. */
   private static void applyClickSpan(SpannableString text, String phrase, Function0 action) {
      // Only the first occurrence of the phrase is linked. Example: text "Read the Terms" and
      // phrase "Terms" give start 9 and a span over 9 to 14; indexOf returning -1 leaves the text
      // unchanged.
      int start = text.toString().indexOf(phrase);
      if (start >= 0) {
         text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               action.invoke();
            }
         }, start, start + phrase.length(), 0);
      }
   }

   // Each bit of dirtyFlags marks a group of binding expressions that must be refreshed.
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and zeroing the bits under the same lock the setters use means a change arriving
         // mid-bind sets fresh bits for the next bind instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Fields are read once into locals, so one pass uses one consistent set of values even if a
      // setter runs meanwhile.
      UpgradeViewModel viewModel = this.viewModel;
      ProductDetailsBase annualProduct = this.annualProduct;
      ProductDetailsBase monthlyProduct = this.monthlyProduct;
      ProductDetailsBase selectedProduct = this.selectedProduct;
      UpgradeActivity activity = this.activity;
      String purchaseText = null;
      boolean statusVisible;
      boolean successVisible;
      boolean connectedVisible;
      boolean notConnected;
      boolean statusEmpty;
      ObservableValue<UpgradeStatus> billingStatusField;
      UpgradeStatus billingStatus;
      ObservableValue<String> statusMessageField;
      String statusMessage;
      // Group 0x87 (bits 1, 2, 4 and 128) covers every view driven by the message or the status.
      if ((flags & 0x87L) != 0L) {
         if ((flags & 0x85L) != 0L) {
            if (viewModel != null) {
               statusMessageField = viewModel.messageLiveData;
            } else {
               statusMessageField = null;
            }
            // Slot 0 matches localFieldId 0 in onFieldChange, which sets bit 1 when this field
            // changes.
            this.updateRegistration(0, statusMessageField);
            if (statusMessageField != null) {
               statusMessage = (String) statusMessageField.value;
            } else {
               statusMessage = null;
            }
            // A null or empty message hides statusText and is also required for loadingProgress to
            // show.
            statusEmpty = TextUtils.isEmpty(statusMessage);
            statusVisible = !statusEmpty;
         } else {
            statusEmpty = false;
            statusVisible = false;
            statusMessage = null;
            statusMessageField = null;
         }
         if (viewModel != null) {
            billingStatusField = viewModel.upgradeStatus;
         } else {
            billingStatusField = null;
         }
         this.updateRegistration(1, billingStatusField);
         if (billingStatusField != null) {
            billingStatus = (UpgradeStatus) billingStatusField.value;
         } else {
            billingStatus = null;
         }
         // connectedVisible is true for every status except NOT_CONNECTED, including a null
         // status.
         if ((flags & 0x86L) != 0L) {
            connectedVisible = billingStatus != UpgradeStatus.NOT_CONNECTED;
            successVisible = billingStatus == UpgradeStatus.SUCCESS;
         } else {
            successVisible = false;
            connectedVisible = false;
         }
         notConnected = billingStatus == UpgradeStatus.NOT_CONNECTED;
         if ((flags & 0x86L) != 0L) {
            // Derived bit 0x800 marks NOT_CONNECTED and 0x400 any other status; 0x400 later gates
            // the CONNECTED check.
            flags |= notConnected ? 0x800L : 0x400L;
         }
         if ((flags & 0x87L) != 0L) {
            // When only the status bit 2 is dirty, statusEmpty was not computed above, so 0x800000
            // makes the code re-read the message below before deciding the spinner.
            flags |= notConnected ? 0x800000L : 0x400000L;
         }
      } else {
         statusMessage = null;
         statusMessageField = null;
         billingStatusField = null;
         billingStatus = null;
         statusVisible = false;
         successVisible = false;
         notConnected = false;
         statusEmpty = false;
         connectedVisible = false;
      }

      boolean annualHasTrial;
      String annualPrice;
      String annualTrialDays;
      String monthlyPrice;
      String savingsPercent;
      // Group 0xf8 covers the price texts; each inner mask recomputes only its own value.
      if ((flags & 0xf8L) != 0L) {
         if ((flags & 0x88L) != 0L) {
            ProductDetails annualDetails;
            if (annualProduct != null) {
               // Precondition: a non-null annual product must be a ProductDetails, or this cast
               // throws ClassCastException.
               annualDetails = (ProductDetails) annualProduct;
            } else {
               annualDetails = null;
            }
            int annualCycles;
            if (annualDetails != null) {
               annualPrice = annualDetails.formatMonthlyPrice(getRoot().getContext());
               annualCycles = annualDetails.cycleCount;
            } else {
               annualPrice = null;
               annualCycles = 0;
            }
            // A positive cycleCount shows annualBadge; a null annual product counts as 0 cycles
            // and hides it.
            annualHasTrial = annualCycles > 0;
         } else {
            annualPrice = null;
            annualHasTrial = false;
         }
         if ((flags & 0x90L) != 0L) {
            ProductDetails monthlyDetails;
            if (monthlyProduct != null) {
               monthlyDetails = (ProductDetails) monthlyProduct;
            } else {
               monthlyDetails = null;
            }
            if (monthlyDetails != null) {
               monthlyPrice = monthlyDetails.formatMonthlyPrice(getRoot().getContext());
            } else {
               monthlyPrice = null;
            }
         } else {
            monthlyPrice = null;
         }
         // With activity null the savings text is set to null; with either product missing it is
         // empty.
         if ((flags & 0xd8L) != 0L && activity != null) {
            if (annualProduct != null && monthlyProduct != null) {
               // Savings is 100 minus the annual price as a percentage of twelve monthly prices,
               // cut to int. Example: annual 30,000,000 and monthly 5,000,000 micros give
               // 30,000,000 / 60,000,000 = 0.5, so 100 − 50 = 50; annual 50,000,000 gives 100 −
               // 83.33 = 16.67, passed as 16.
               String percents = activity.getString(R.string.save_percents,
                       Integer.valueOf((int) (100.0 - (double) annualProduct.getPriceMicros() / (monthlyProduct.getPriceMicros() * 12L) * 100.0)));
               savingsPercent = percents.toUpperCase(Locale.ROOT);
            } else {
               savingsPercent = "";
            }
         } else {
            savingsPercent = null;
         }
         if ((flags & 0xc8L) != 0L && activity != null) {
            annualTrialDays = "";
            if (annualProduct instanceof ProductDetails) {
               int cycles = ((ProductDetails) annualProduct).cycleCount;
               if (cycles > 0) {
                  // getQuantityString picks the plural form from cycles and formats that same
                  // count into it; 7 cycles gives the current locale's form for 7.
                  annualTrialDays = activity.getResources().getQuantityString(R.plurals.days, cycles, Integer.valueOf(cycles));
               }
            }
         } else {
            annualTrialDays = null;
         }
      } else {
         monthlyPrice = null;
         annualPrice = null;
         savingsPercent = null;
         annualTrialDays = null;
         annualHasTrial = false;
      }

      String trialLabelText;
      Drawable monthlyBackground;
      Drawable annualBackground;
      boolean selectedIsDetails;
      boolean hasSelection;
      if ((flags & 0xfeL) != 0L) {
         if ((flags & 0xa8L) != 0L) {
            // Comparison is by identity, so the annual card shows as selected only when
            // selectedProduct is that same object, not an equal copy.
            boolean annualSelected = selectedProduct == annualProduct;
            flags |= annualSelected ? 0x20000L : 0x10000L;
            annualBackground = ContextCompat.getDrawable(this.annualCard.getContext(),
                    annualSelected ? R.drawable.product_card_bg_selected : R.drawable.product_card_bg_unselected);
         } else {
            annualBackground = null;
         }
         if ((flags & 0xa0L) != 0L) {
            // 0x2000 is set only when selectedProduct is a ProductDetails, which is what lets the
            // cast in the trial check further down succeed.
            selectedIsDetails = selectedProduct instanceof ProductDetails;
            flags |= selectedIsDetails ? 0x2000L : 0x1000L;
         } else {
            selectedIsDetails = false;
         }
         if ((flags & 0xe0L) != 0L && activity != null) {
            if (selectedProduct instanceof ProductDetails) {
               ProductDetails details = (ProductDetails) selectedProduct;
               String price = details.offerToken;
               int cycles = details.cycleCount;
               // With n trial cycles the label uses x_days_free_then with the plural day count,
               // then offerToken and periodLabel; with none it uses just_price_per_period. A
               // non-ProductDetails selection gives an empty label.
               if (cycles > 0) {
                  trialLabelText = activity.getString(R.string.x_days_free_then,
                          activity.getResources().getQuantityString(R.plurals.days, cycles, Integer.valueOf(cycles)),
                          price,
                          details.periodLabel(activity));
               } else {
                  trialLabelText = activity.getString(R.string.just_price_per_period, price, details.periodLabel(activity));
               }
               // Any period other than the ISO 8601 one-month value "P1M", such as "P1Y", gets
               // formatMonthlyPrice's result appended in parentheses.
               if (!details.period.equals("P1M")) {
                  trialLabelText = trialLabelText + " (" + details.formatMonthlyPrice(activity) + ")";
               }
            } else {
               trialLabelText = "";
            }
         } else {
            trialLabelText = null;
         }
         if ((flags & 0xa6L) != 0L) {
            hasSelection = selectedProduct != null;
            // 0x200 records that a product is selected; the purchaseEnabled check reads it below.
            flags |= hasSelection ? 0x200L : 0x100L;
         } else {
            hasSelection = false;
         }
         if ((flags & 0xb0L) != 0L) {
            // Identity comparison again: only the very monthlyProduct object highlights the
            // monthly card.
            boolean monthlySelected = selectedProduct == monthlyProduct;
            flags |= monthlySelected ? 0x8000L : 0x4000L;
            monthlyBackground = ContextCompat.getDrawable(this.monthlyCard.getContext(),
                    monthlySelected ? R.drawable.product_card_bg_selected : R.drawable.product_card_bg_unselected);
         } else {
            monthlyBackground = null;
         }
      } else {
         trialLabelText = null;
         monthlyBackground = null;
         annualBackground = null;
         selectedIsDetails = false;
         hasSelection = false;
      }

      boolean purchaseEnabled;
      boolean connected;
      // 0x800000 needs the message re-read for the spinner; 0x400 or 0x200 need the status re-read
      // for the connected and purchase flags.
      if ((flags & 0x800600L) != 0L) {
         if ((flags & 0x800000L) != 0L) {
            if (viewModel != null) {
               statusMessageField = viewModel.messageLiveData;
            }
            this.updateRegistration(0, statusMessageField);
            if (statusMessageField != null) {
               statusMessage = (String) statusMessageField.value;
            }
            statusEmpty = TextUtils.isEmpty(statusMessage);
         }
         if ((flags & 0x600L) != 0L) {
            if (viewModel != null) {
               billingStatusField = viewModel.upgradeStatus;
            }
            this.updateRegistration(1, billingStatusField);
            if (billingStatusField != null) {
               billingStatus = (UpgradeStatus) billingStatusField.value;
            }
            // A null status counts as not PROCESSING, so a selection alone is enough to enable
            // purchase.
            purchaseEnabled = (flags & 0x200L) != 0L && billingStatus != UpgradeStatus.PROCESSING;
            // Here connected is true only for CONNECTED; NOT_CONNECTED turns it on further down.
            connected = (flags & 0x400L) != 0L && billingStatus == UpgradeStatus.CONNECTED;
         } else {
            purchaseEnabled = false;
            connected = false;
         }
      } else {
         purchaseEnabled = false;
         connected = false;
      }

      boolean selectedHasTrial;
      if ((flags & 0x2000L) != 0L) {
         ProductDetails details;
         if (selectedProduct != null) {
            details = (ProductDetails) selectedProduct;
         } else {
            details = null;
         }
         selectedHasTrial = (details != null ? details.cycleCount : 0) > 0;
      } else {
         selectedHasTrial = false;
      }
      // No selection, or none of the selection bits dirty, forces the button off whatever the
      // status gave.
      if ((flags & 0xa6L) == 0L || !hasSelection) {
         purchaseEnabled = false;
      }
      if ((flags & 0x86L) != 0L) {
         // Afterwards connected holds for NOT_CONNECTED and CONNECTED, and 0x100000 marks every
         // other status, so activeLayout shows for those two and for PROCESSING. Example: SUCCESS
         // hides activeLayout and shows successLayout.
         if (notConnected) {
            connected = true;
         }
         flags |= connected ? 0x200000L : 0x100000L;
      } else {
         connected = false;
      }
      // A selected ProductDetails with a positive cycleCount shows start_free_trial; anything
      // else, null included, shows start.
      if ((flags & 0xa0L) != 0L) {
         if (!selectedIsDetails) {
            selectedHasTrial = false;
         }
         flags |= selectedHasTrial ? 0x80000L : 0x40000L;
         purchaseText = this.purchaseButton.getResources()
                 .getString(selectedHasTrial ? R.string.start_free_trial : R.string.start);
      }
      boolean bindLoading = (flags & 0x87L) != 0L;
      // The spinner shows only while NOT_CONNECTED and no status message is present.
      boolean loadingVisible = bindLoading && notConnected && statusEmpty;
      boolean activeVisible = (flags & 0x100000L) != 0L && billingStatus == UpgradeStatus.PROCESSING;
      boolean bindStatus = (flags & 0x86L) != 0L;
      if (bindStatus) {
         if (connected) {
            activeVisible = true;
         }
      } else {
         activeVisible = false;
      }

      // Listeners and the terms underline are applied only on a full bind, since the listener
      // fields are final and never change.
      if ((flags & 0x80L) != 0L) {
         this.closeButton.setOnClickListener(this.closeClickListener);
         this.monthlyCard.setOnClickListener(this.monthlyClickListener);
         this.termsLink.setOnClickListener(this.termsClickListener);
         TextView link = this.termsLink;
         link.getPaint().setUnderlineText(true);
         this.annualCardFrame.setOnClickListener(this.annualFrameClickListener);
         this.annualCard.setOnClickListener(this.annualCardClickListener);
         this.purchaseButton.setOnClickListener(this.purchaseClickListener);
      }
      if ((flags & 0xd8L) != 0L) {
         ActionDispatcher.setText(this.savingsText, savingsPercent);
      }
      if ((flags & 0xb0L) != 0L) {
         this.monthlyCard.setBackground(monthlyBackground);
      }
      if ((flags & 0x90L) != 0L) {
         ActionDispatcher.setText(this.monthlyPriceText, monthlyPrice);
      }
      if (bindStatus) {
         // trialLabel, productsLayout and purchaseButton hide together whenever the status is
         // NOT_CONNECTED.
         UserSorter.setVisible(this.trialLabel, connectedVisible);
         UserSorter.setVisible(this.productsLayout, connectedVisible);
         UserSorter.setVisible(this.purchaseButton, connectedVisible);
         UserSorter.setVisible(this.successLayout, successVisible);
         UserSorter.setVisible(this.activeLayout, activeVisible);
      }
      if ((flags & 0xe0L) != 0L) {
         ActionDispatcher.setText(this.trialLabel, trialLabelText);
      }
      if (bindLoading) {
         UserSorter.setVisible(this.loadingProgress, loadingVisible);
      }
      if ((flags & 0x85L) != 0L) {
         UserSorter.setVisible(this.statusText, statusVisible);
         ActionDispatcher.setText(this.statusText, statusMessage);
      }
      if ((flags & 0xa8L) != 0L) {
         this.annualCard.setBackground(annualBackground);
      }
      if ((flags & 0x88L) != 0L) {
         ActionDispatcher.setText(this.annualPriceText, annualPrice);
         UserSorter.setVisible(this.annualBadge, annualHasTrial);
      }
      if ((flags & 0xc8L) != 0L) {
         ActionDispatcher.setText(this.trialDaysText, annualTrialDays);
      }
      // Example: a product selected and status CONNECTED enables the button; switching the status
      // to PROCESSING disables it on the next bind.
      if ((flags & 0xa6L) != 0L) {
         this.purchaseButton.setEnabled(purchaseEnabled);
      }
      if ((flags & 0xa0L) != 0L) {
         ActionDispatcher.setText(this.purchaseButton, purchaseText);
      }
   }

   @Override
   public final void invalidateAll() {
      // Assigning rather than ORing is enough, because bit 128 alone refreshes every group.
      synchronized (this) {
         this.dirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
      // localFieldId is the registration slot from executeBindings (0 message, 1 status); only
      // fieldId 0 sets a bit, and true is returned just when one was set.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
               return true;
            }
         }
      } else {
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
      }
      return false;
   }

   public final void setSelectedProduct(ProductDetailsBase product) {
      this.selectedProduct = product;
      synchronized (this) {
         // Bit 32 feeds groups 0xa0, 0xa6, 0xa8, 0xb0 and 0xe0: card backgrounds, trial label,
         // purchase text and purchase enabled state.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }
}
