/*
 * Fills the social friends screen's toolbar and recyclerView fields from the layout, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. Each lookup is required, so a missing view or one of the
 * wrong type fails binding. unbind throws if the bindings were already cleared.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.friendslist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class SocialFriendsListActivity_ViewBinding implements Unbinder {
   public SocialFriendsListActivity target;

   public SocialFriendsListActivity_ViewBinding(SocialFriendsListActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public SocialFriendsListActivity_ViewBinding(SocialFriendsListActivity target, View source) {
      this.target = target;

      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      SocialFriendsListActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      target.toolbar = null;
      target.recyclerView = null;
   }
}
