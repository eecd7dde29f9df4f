package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.ErrorResult;
import unnamed.MainThreadSchedulers;
import unnamed.OkNetwork;
import unnamed.SchedulerHolder;
import unnamed.SocialNetwork;
import unnamed.TelegramNetwork;
import unnamed.ViewModelBase;
import unnamed.VkNetwork;

/**
 * The friends picker's state: the network of the action being set (contact_type_id: VK,
 * Odnoklassniki or Telegram; any other has none), the grid of photos (photo_only) or the list, the
 * friends matching the search (friends) and one-shot errors (error, ErrorResult).
 */
public final class SelectSocialFriendsViewModel extends ViewModelBase {
    public final ContactType contactType;
    public final boolean isGridMode;
    public final SocialNetwork network;
    public final MutableLiveData friends = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();
    public List allFriends = CollectionsKt.emptyList();
    public String searchQuery = "";
    public boolean loginStarted;

    public SelectSocialFriendsViewModel(SavedStateHandle state, Context context) {
        this.contactType = ContactType.Companion.getTypeById((Integer) state.get("contact_type_id"));
        Boolean photoOnly = (Boolean) state.get("photo_only");
        this.isGridMode = photoOnly != null && photoOnly;
        switch (contactType) {
            case VK:
                network = new VkNetwork(context);
                break;
            case ODKL:
                network = new OkNetwork();
                break;
            case TELEGRAM:
                network = new TelegramNetwork();
                break;
            default:
                network = null;
                break;
        }
    }

    /** Reads the friends on the io scheduler; they (or the error) come on the main thread. */
    public void loadFriends() {
        disposables.add(Single.fromCallable(network::loadFriends)
                .subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(list -> {
                    allFriends = list;
                    applyFilter();
                }, failure -> error.setValue(new ErrorResult(String.valueOf(failure.getMessage())))));
    }

    /** The friends whose name or nickname holds the search. */
    public void applyFilter() {
        ArrayList<SocialFriend> shown = new ArrayList<>();
        for (Object item : allFriends) {
            SocialFriend friend = (SocialFriend) item;
            if (searchQuery.isEmpty() || StringsKt.contains(friend.getName(), searchQuery, true)
                    || StringsKt.contains(friend.getNickname(), searchQuery, true)) {
                shown.add(friend);
            }
        }
        friends.setValue(shown);
    }
}
