package unnamed;

import android.content.Intent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The friends picker's callbacks, by kind: 0 the friends to show, 1 a one-time message, 2 a picked
 * friend (RESULT_OK with social_friend and contact_type_id).
 */
public final class FriendsCallback implements Function1 {
    public final SelectSocialFriendsActivity activity;
    public final byte kind;

    public FriendsCallback(SelectSocialFriendsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                activity.getBinding().toolbarLayout.progressView.setVisibility(View.GONE);
                SocialFriendBinding adapter = activity.friendsAdapter;
                if (adapter != null) {
                    adapter.friends = (List) value;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                String message = (String) ((ErrorResult) value).getValue();
                if (message != null) {
                    activity.getBinding().toolbarLayout.progressView.setVisibility(View.GONE);
                    UserSorter.showMessage(activity.getBinding().root, message);
                }
                break;
            }
            default: {
                Intent intent = new Intent();
                intent.putExtra("social_friend", (SocialFriend) value);
                intent.putExtra("contact_type_id", activity.getViewModel().contactType.getId());
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
