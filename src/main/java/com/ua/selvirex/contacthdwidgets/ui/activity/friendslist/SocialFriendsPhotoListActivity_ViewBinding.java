/*
 * Binds the toolbar and recyclerView of the social friends photo screen into the activity's
 * fields, and nulls them on unbind. Binding needs the content view to be set already, because the
 * lookups start from the decor view or a given root, and each view must exist with the expected
 * type. Only the first unbind call clears anything; any later call throws.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class SocialFriendsPhotoListActivity_ViewBinding implements Unbinder {
   public SocialFriendsPhotoListActivity target;

   public SocialFriendsPhotoListActivity_ViewBinding(SocialFriendsPhotoListActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public SocialFriendsPhotoListActivity_ViewBinding(SocialFriendsPhotoListActivity target, View source) {
      this.target = target;

      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      SocialFriendsPhotoListActivity target = this.target;
      // A null target means unbind already ran, and repeating it is refused with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      target.toolbar = null;
      target.recyclerView = null;
   }
}
