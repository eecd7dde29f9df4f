package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The friends picker's state: the network of the action being set (contact_type_id: VK,
 * Odnoklassniki or Telegram), the grid of photos (photo_only) or the list, the sign-in of each
 * network (the app's sessions, from the contact module), the friends matching the search
 * (friendsData) and one-shot messages (statusData, ErrorResult).
 */
public final class SelectFriendsViewModel extends ViewModelBase {
    public final ContactType contactType;
    public final boolean gridMode;
    public final ContactModule contactModule;
    public final Object vkAuthHelper;
    public final Object okAuthController;
    public final Object telegramAuth;
    public final MutableLiveData friendsData = new MutableLiveData();
    public final MutableLiveData statusData = new MutableLiveData();
    public List allFriends = CollectionsKt.emptyList();
    public String query = "";

    public SelectFriendsViewModel(SavedStateHandle state, ContactModule contactModule) {
        this.contactType = ContactType.Companion.getTypeById((Integer) state.get("contact_type_id"));
        Boolean photoOnly = (Boolean) state.get("photo_only");
        this.gridMode = photoOnly != null && photoOnly;
        this.contactModule = contactModule;
        this.vkAuthHelper = contactModule.dataSources.vkSource;
        this.okAuthController = contactModule.dataSources.okSource;
        this.telegramAuth = contactModule.dataSources.telegramSource;
    }

    /** The friends whose name or nickname holds the query. */
    public void filterFriends() {
        ArrayList<SocialFriend> shown = new ArrayList<>();
        for (Object item : allFriends) {
            SocialFriend friend = (SocialFriend) item;
            if (query.isEmpty() || StringsKt.contains(friend.getName(), query, true)
                    || StringsKt.contains(friend.getNickname(), query, true)) {
                shown.add(friend);
            }
        }
        friendsData.setValue(shown);
    }
}
