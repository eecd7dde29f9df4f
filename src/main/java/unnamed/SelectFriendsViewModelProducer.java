/*
 * Returns one of three view-model lookups from the activity, chosen by kind: 0 gives the default
 * factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

public final class SelectFriendsViewModelProducer extends SuppliedBase implements NameProvider {
    public final byte kind;

    public final SelectSocialFriendsActivity activity;

    public SelectFriendsViewModelProducer(SelectSocialFriendsActivity selectSocialFriendsActivity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = selectSocialFriendsActivity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SelectSocialFriendsActivity selectSocialFriendsActivity = this.activity;
        // Every value other than 0 and 1 takes the default branch; for example, kind 2 or 5
        // returns the creation extras.
        switch (kind) {
            case 0:
                return selectSocialFriendsActivity.getDefaultViewModelProviderFactory();
            case 1:
                return selectSocialFriendsActivity.getViewModelStore();
            default:
                return selectSocialFriendsActivity.getDefaultViewModelCreationExtras();
        }
    }
}
