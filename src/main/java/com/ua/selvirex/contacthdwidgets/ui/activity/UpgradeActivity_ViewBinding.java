/*
 * Looks up the views of an UpgradeActivity layout, stores them in the activity's fields and routes
 * clicks on the upgrade and get-pro-for-free buttons to the activity's handler methods. The second
 * constructor does all the binding. unbind reverses it by nulling every bound field and removing
 * both click listeners, which is why those two views are kept in fields. unbind may run only once
 * per binding.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zalranix.contactswidget.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  /**
   * Kept only so unbind can remove the upgrade button's listener; the getProForFreeButton view
   * below is kept the same way.
   */
  private View view2131231260;

  private View view2131230934;

  /**
   * Binds against the window's decor view, so the activity's content must already hold every bound
   * id when this runs.
   */
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in the message.
    target.checkStatusLayout = Utils.findRequiredViewAsType(source, R.id.checkStatusLayout, "field 'checkStatusLayout'", LinearLayout.class);
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgradeLayout, "field 'upgradeLayout'", LinearLayout.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.successLayout, "field 'successLayout'", LinearLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", Button.class);
    // The view is looked up once and reused for the field, the kept reference and the listener, so
    // all three are the same view.
    view = Utils.findRequiredView(source, R.id.upgradeButton, "field 'upgradeButton' and method 'onUpgradeButtonClick'");
    target.upgradeButton = Utils.castView(view, R.id.upgradeButton, "field 'upgradeButton'", Button.class);
    view2131231260 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onUpgradeButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.getProForFreeButton, "field 'getProForFreeButton' and method 'onGetProForFreeButtonClick'");
    target.getProForFreeButton = Utils.castView(view, R.id.getProForFreeButton, "field 'getProForFreeButton'", Button.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetProForFreeButtonClick();
      }
    });
    target.upgradeErrorText = Utils.findRequiredViewAsType(source, R.id.upgradeErrorText, "field 'upgradeErrorText'", TextView.class);
    target.checkErrorText = Utils.findRequiredViewAsType(source, R.id.checkErrorText, "field 'checkErrorText'", TextView.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkStatusLayout = null;
    target.upgradeLayout = null;
    target.successLayout = null;
    target.circleProgressBar = null;
    target.retryButton = null;
    target.upgradeButton = null;
    target.getProForFreeButton = null;
    target.upgradeErrorText = null;
    target.checkErrorText = null;
    target.bannerImageView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}
