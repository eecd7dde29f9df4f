package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKStandInAuthActivity;
import com.zalranix.contactswidget.R;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The friends picker of the VK and Telegram actions: it signs in (the SDK stand-ins' accounts),
 * lists the friends and returns the tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFriendsPickerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        VK.initialize(app);
        VK.logout();
        VK.StandIn.responses.put("friends.get", "{\"response\":{\"count\":2,\"items\":["
                + "{\"id\":11,\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"domain\":\"annlee\",\"photo_50\":\"\"},"
                + "{\"id\":12,\"first_name\":\"Bob\",\"last_name\":\"Ray\",\"domain\":\"bobray\",\"photo_50\":\"\"}]}}");
        Client.StandIn.contacts.clear();
        Client.StandIn.contacts.add(new TdApi.User(21L, "Cid", "Moe", new TdApi.Usernames(new String[]{"cidmoe"}), "+15550021"));
    }

    private static Intent open(ContactType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSocialFriendsActivity.class);
        intent.putExtra("contact_type_id", type.getId());
        intent.putExtra("photo_only", false);
        return intent;
    }

    private static SocialFriend pick(SelectSocialFriendsActivity activity, int count, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return (SocialFriend) shadow.getResultIntent().getSerializableExtra("social_friend");
    }

    @Test
    public void vkFriendIsReturnedAfterSigningIn() throws Exception {
        SelectSocialFriendsActivity activity = Robolectric.buildActivity(SelectSocialFriendsActivity.class, open(ContactType.VK)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(VKStandInAuthActivity.class.getName(), login.intent.getComponent().getClassName());
        Intent token = new Intent();
        token.putExtra("access_token", "token-1");
        token.putExtra("user_id", "1");
        shadow.receiveResult(login.intent, Activity.RESULT_OK, token);

        SocialFriend friend = pick(activity, 2, 1);

        assertEquals("12", friend.getId());
        assertEquals("Bob Ray", friend.getName());
        assertEquals("bobray", friend.getNickname());
        assertEquals(ContactType.VK, friend.getType());
        assertEquals("https://vk.com/id12", friend.getProfileUrl());
    }

    @Test
    public void telegramContactIsReturnedWithItsNumber() throws Exception {
        SelectSocialFriendsActivity activity = Robolectric.buildActivity(SelectSocialFriendsActivity.class, open(ContactType.TELEGRAM)).setup().get();

        SocialFriend friend = pick(activity, 1, 0);

        assertEquals("21", friend.getId());
        assertEquals("Cid Moe", friend.getName());
        assertEquals("cidmoe", friend.getNickname());
        assertEquals("+15550021", friend.getPhoneNumber());
    }
}
