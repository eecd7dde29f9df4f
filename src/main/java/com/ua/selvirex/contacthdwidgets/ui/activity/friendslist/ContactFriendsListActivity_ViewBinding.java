/*
 * Attaches the friends-list screen's sync notice views and sync button handler to the activity,
 * and detaches them again on unbind. The constructor stores the target, fills its syncTextView and
 * contactNotSynchronizedLayout fields from the given root view, and routes syncButton clicks
 * through a listener built from this binding and the activity. unbind may run only once; a second
 * call throws because target is already cleared.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SyncButtonClickListener;

public class ContactFriendsListActivity_ViewBinding implements Unbinder {
   public ContactFriendsListActivity target;
   public View syncButtonView;

   public ContactFriendsListActivity_ViewBinding(ContactFriendsListActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public ContactFriendsListActivity_ViewBinding(ContactFriendsListActivity target, View source) {
      this.target = target;

      target.syncTextView = Utils.findRequiredViewAsType(source, R.id.syncTextView, "field 'syncTextView'", TextView.class);
      target.contactNotSynchronizedLayout = Utils.findRequiredViewAsType(source, R.id.contactNotSynchronizedLayout, "field 'contactNotSynchronizedLayout'", LinearLayout.class);
      View view;
      view = Utils.findRequiredView(source, R.id.syncButton, "method 'onSyncButtonClick'");
      syncButtonView = view;
      view.setOnClickListener(new SyncButtonClickListener(this, target));
   }

   @Override
   public void unbind() {
      ContactFriendsListActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      target.syncTextView = null;
      target.contactNotSynchronizedLayout = null;

      // The listener is removed before the reference is dropped, so the button no longer holds a
      // handler tied to the activity.
      syncButtonView.setOnClickListener(null);
      syncButtonView = null;
   }
}
