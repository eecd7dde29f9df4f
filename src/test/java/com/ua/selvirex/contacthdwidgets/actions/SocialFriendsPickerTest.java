package com.ua.selvirex.contacthdwidgets.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;
import com.zalranix.contactswidget.R;

import org.drinkless.tdlib.Client;
import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkAuthActivity;
import org.drinkless.tdlib.TdApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The friends picker of the VK and Telegram actions: it signs in (VK through its login page,
 * Telegram by phone number and code in its dialog; the SDK stand-ins' accounts),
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
        Client.StandIn.signedIn = false;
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

    /** The sign-in dialog's send button (the last view of its layout). */
    private static void send(Dialog login) {
        ViewGroup root = (ViewGroup) login.findViewById(R.id.phoneNumberEditText).getParent().getParent().getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    @Test
    public void vkFriendIsReturnedAfterSigningIn() throws Exception {
        SelectSocialFriendsActivity activity = Robolectric.buildActivity(SelectSocialFriendsActivity.class, open(ContactType.VK)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(VKWebViewAuthActivity.class.getName(), login.intent.getComponent().getClassName());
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
    public void odnoklassnikiFriendIsReturnedAfterSigningIn() throws Exception {
        Odnoklassniki.StandIn.responses.put("friends.get", "[\"31\"]");
        Odnoklassniki.StandIn.responses.put("users.getInfo", "[{\"uid\":\"31\",\"first_name\":\"Dan\",\"last_name\":\"Roe\"}]");
        SelectSocialFriendsActivity activity = Robolectric.buildActivity(SelectSocialFriendsActivity.class, open(ContactType.ODKL)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(OkAuthActivity.class.getName(), login.intent.getComponent().getClassName());
        Intent token = new Intent();
        token.putExtra("access_token", "token-2");
        token.putExtra("session_secret_key", "secret-2");
        shadow.receiveResult(login.intent, Activity.RESULT_OK, token);

        SocialFriend friend = pick(activity, 1, 0);

        assertEquals("31", friend.getId());
        assertEquals("Dan Roe", friend.getName());
        assertEquals("https://ok.ru/profile/31", friend.getProfileUrl());
    }

    @Test
    public void telegramContactIsReturnedAfterSigningInByPhoneAndCode() throws Exception {
        SelectSocialFriendsActivity activity = Robolectric.buildActivity(SelectSocialFriendsActivity.class, open(ContactType.TELEGRAM)).setup().get();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog login = ShadowDialog.getLatestDialog();
        TextView phone = login.findViewById(R.id.phoneNumberEditText);
        TextView code = login.findViewById(R.id.codeEditText);
        assertEquals(View.VISIBLE, ((View) phone.getParent().getParent()).getVisibility());
        assertEquals(View.GONE, ((View) code.getParent().getParent()).getVisibility());
        phone.setText("+15550001");
        send(login);
        Waits.until(() -> ((View) code.getParent().getParent()).getVisibility() == View.VISIBLE && code.isEnabled());
        code.setText("12345");
        send(login);
        Waits.until(() -> !login.isShowing());

        SocialFriend friend = pick(activity, 1, 0);

        assertEquals("21", friend.getId());
        assertEquals("Cid Moe", friend.getName());
        assertEquals("cidmoe", friend.getNickname());
        assertEquals("+15550021", friend.getPhoneNumber());
    }
}
