/*
 * Callback bound to the social-friends selection screen that does one of three jobs, chosen by a
 * kind code fixed at construction. Kind 0 receives a friend list, hides the progress bar and gives
 * the list to the screen's adapter. Kind 1 receives a one-time event and, when it yields a
 * message, hides the progress bar and shows the message on the root view. Any other kind returns
 * the picked friend and the view model's contact type id to the caller and closes the screen;
 * every path returns the NoResult instance.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.List;

public final class SocialFriendsHandler implements Callback {
    public final int kind;
    public final  SelectSocialFriendsActivity activity;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        NoResult unit = NoResult.INSTANCE;
        SelectSocialFriendsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    List list = (List) value;

                    int defaultState = SelectSocialFriendsActivity.DEFAULT_STATE;
                    View progressBar = activity.getBinding().progressLayout.progressBar;
                    NullChecks.requireExpression("progressBar", progressBar);
                    // 8 is View.GONE, so the bar disappears and takes no layout space.
                    progressBar.setVisibility(8);
                    SocialFriendsAdapter adapter = activity.friendsAdapter;
                    // Without an adapter the list is dropped; with one, the whole list is replaced
                    // and every row is rebound.
                    if (adapter != null) {
                        NullChecks.requireNonNull(list);
                        adapter.friends = list;
                        adapter.notifyDataSetChanged();
                    }
                    return unit;
                }
            case 1:
                {
                    OneTimeEvent result = (OneTimeEvent) value;
                    int defaultState = SelectSocialFriendsActivity.DEFAULT_STATE;
                    String message = (String) result.consume();
                    // The progress bar and the message are touched only when consume returns a
                    // non-null message; otherwise nothing changes.
                    if (message != null) {
                        View progressBar = activity.getBinding().progressLayout.progressBar;
                        NullChecks.requireExpression("progressBar", progressBar);
                        progressBar.setVisibility(8);
                        View root = activity.getBinding().root;
                        NullChecks.requireExpression("getRoot(...)", root);
                        MapUtils.showMessage(root, message);
                    }
                    return unit;
                }
            default:
                {
                    SocialFriend friend = (SocialFriend) value;

                    int defaultState = SelectSocialFriendsActivity.DEFAULT_STATE;
                    NullChecks.requireParameter("socialFriend", friend);
                    Intent intent = new Intent();
                    intent.putExtra("social_friend", friend);
                    intent.putExtra("contact_type_id", activity.getViewModel().contactType.getId());
                    // -1 is Activity.RESULT_OK, so the caller receives the intent as a successful
                    // result before the screen finishes.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return unit;
                }
        }
    }

    public SocialFriendsHandler(SelectSocialFriendsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
