/*
 * Background worker that reads a request code and its parameters from an incoming intent, may
 * sleep first, and then runs the matching refresh through the shared ContactManager, ContactUtils
 * or the contact DAO. Progress goes to an optional ResultReceiver, which gets the same bundle each
 * time: code 1 when work starts, 4 when the switch ends and 3 with an error message on any
 * exception. After the switch it may send a widget-refresh broadcast through sendRefreshBroadcast
 * and post a RefreshFlowerContent event. Each of these two steps has its own intent flag, and both
 * flags default to true. The superclass validity check and completeIntent run before any of this.
 */
package com.ua.selvirex.contacthdwidgets.service;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActionDialogs;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.ContactDao;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.ContactUtils;
import com.ua.selvirex.contacthdwidgets.LogUtils;
import com.ua.selvirex.contacthdwidgets.TaskExecutor;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.VkRefreshTask;
import com.ua.selvirex.contacthdwidgets.models.RefreshWidgetOptions;
import com.ua.selvirex.contacthdwidgets.models.events.RefreshFlowerContent;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the action given by the "request_code" extra in the background,
 * optionally after the delay given by the "time_to_wait" extra.
 * <p>
 * Progress is reported to the {@link ResultReceiver} passed
 * in the "extra_receiver" extra.
 */
public class UpdateService extends ActionDialogs {
    public static final String TAG = UpdateService.class.getSimpleName();

    /**
     * Used only by case 7, which looks up a single VK contact through this repository's DAO
     * session.
     */
    public ContactRepository dataManager = ContactRepository.getInstance();
    public ContactManager contactManager;
    public ContactUtils contactUtils;

    public UpdateService() {
        super(TAG);
        // The shared ContactManager is created by the first instance that finds it null, and every
        // later instance reuses it.
        if (ContactManager.instance == null) {
            ContactManager.instance = new ContactManager();
        }
        this.contactManager = ContactManager.instance;
        this.contactUtils = ContactUtils.getInstance();
    }

    /**
     * Builds the refresh intent and leaves out each extra whose argument is "empty": an
     * appWidgetId of 0 counts as no widget, and null options add no options extra. Cases 9, the
     * default and skipped VK cases therefore broadcast without options.
     */
    public void sendRefreshBroadcast(int appWidgetId, RefreshWidgetOptions options) {
        Intent updateIntent = new Intent("com.example.contactswidget.APPWIDGET_REFRESH");
        if (appWidgetId != 0) {
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        if (options != null) {
            updateIntent.putExtra("com.example.contactswidget.APPWIDGET_REFRESH_OPTIONS", options);
        }

        BroadcastUtils.sendBroadcast(this, updateIntent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing request_code gives -1. That value falls to the default case, so only the
        // result codes, the broadcast and the event are produced.
        ResultReceiver resultReceiver = (ResultReceiver) intent.getParcelableExtra("extra_receiver");
        int requestCode = intent.getIntExtra("request_code", -1);

        // Rejected intents return before the receiver hears anything, so a caller gets no code 1,
        // 3 or 4 for them.
        if (!ActionDialogs.isValidIntent(intent)) {
            return;
        }

        ActionDialogs.completeIntent(intent);

        String phoneNumber = intent.getStringExtra("phone_number");
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        int timeToDelay = intent.getIntExtra("time_to_wait", 0);
        String userId = intent.getStringExtra("user_id");
        boolean needRefresh = intent.getBooleanExtra("need_refresh", true);
        boolean needRefreshFlower = intent.getBooleanExtra("need_refresh_flower", true);

        // One bundle is reused for codes 1, 4 and 3, so every callback carries the action and the
        // menu item. Only code 3 adds err_msg.
        Bundle bundle = new Bundle();
        bundle.putInt("action", requestCode);
        bundle.putSerializable("main_menu_item", intent.getSerializableExtra("main_menu_item"));

        if (resultReceiver != null) {
            // Code 1 is sent before the optional delay, so a receiver sees the start even while
            // the thread sleeps.
            resultReceiver.send(1, bundle);
        }

        try {
            if (timeToDelay > 0) {
                // The delay is in milliseconds. An interrupt during the sleep lands in the catch
                // below and is reported as code 3.
                Thread.sleep(timeToDelay);
            }

            // Stays null unless a case sets it. Cases 7 and 8 set it only when the device is
            // online and TaskExecutor allows execution.
            RefreshWidgetOptions options = null;

            switch (requestCode) {
                // Code 2 refreshes contacts only, code 4 refreshes details only, and code 5 does
                // both in that order.
                case 2:
                    options = new RefreshWidgetOptions(true);
                    contactManager.refreshContacts(this);
                    break;
                case 4:
                    options = new RefreshWidgetOptions(true);
                    contactManager.refreshContactDetails(this);
                    break;
                case 5:
                    options = new RefreshWidgetOptions(true);
                    contactManager.refreshContacts(this);
                    contactManager.refreshContactDetails(this);
                    break;
                case 6:
                    options = new RefreshWidgetOptions(true);
                    contactUtils.updateByPhoneNumber(this, phoneNumber);
                    break;
                // Queues a bulk VkRefreshTask for all VK contacts, then refreshes the single VK
                // user matching user_id if the DAO finds one. When offline, nothing runs, but code
                // 4 is still sent.
                case 7:
                    if (ToastUtils.isOnline(this) && TaskExecutor.canExecute(this)) {
                        options = new RefreshWidgetOptions(true);
                        ContactManager manager = contactManager;
                        ArrayList<ContactData> vkContacts = manager.repository.getContacts(ContactType.vk);
                        TaskExecutor.getInstance().execute(new VkRefreshTask(manager, vkContacts));
                        ContactData contactData = ((ContactDao) dataManager.session.getContactDao())
                                .findContact(userId, ContactType.vk);
                        if (contactData != null) {
                            contactManager.refreshVkUser(userId, contactData.socialId);
                        }
                    }

                    break;
                // Like case 7, except that after queuing the bulk task it refreshes every VK
                // contact one by one, reading the VK list from the repository a second time.
                case 8:
                    if (ToastUtils.isOnline(this) && TaskExecutor.canExecute(this)) {
                        options = new RefreshWidgetOptions(true);
                        ContactManager manager = contactManager;
                        ArrayList<ContactData> vkContacts = manager.repository.getContacts(ContactType.vk);
                        TaskExecutor.getInstance().execute(new VkRefreshTask(manager, vkContacts));
                        for (ContactData contactData : contactManager.repository.getContacts(ContactType.vk)) {
                            contactManager.refreshVkUser(contactData.userId, contactData.socialId);
                        }
                    }

                    break;
                // Broadcasts at once without options. If need_refresh is true, a second broadcast
                // follows after the switch, so a default intent sends two.
                case 9:
                    sendRefreshBroadcast(appWidgetId, null);
                    break;
                // Zeroes eventCount on every call contact and saves the whole list in one DAO
                // call. An empty list saves nothing new.
                case 10: {
                    options = new RefreshWidgetOptions(true);
                    ContactManager manager = contactManager;
                    ArrayList<ContactData> callContacts = manager.repository.getContacts(ContactType.call);
                    Iterator<ContactData> iterator = callContacts.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().eventCount = 0;
                    }
                    ((ContactDao) manager.repository.session.getContactDao()).saveContacts(callContacts);
                    break;
                }
                case 11:
                    options = new RefreshWidgetOptions(true);
                    contactManager.refreshAll();
                    break;
                default:
                    break;
            }

            // Sent even when a case did no work, for example when offline in cases 7 or 8.
            if (resultReceiver != null) {
                resultReceiver.send(4, bundle);
            }

            if (needRefresh) {
                sendRefreshBroadcast(appWidgetId, options);
            }

            if (needRefreshFlower) {
                EventBus.getDefault().post(new RefreshFlowerContent());
            }
        } catch (Exception e) {
            e.getMessage();
            LogUtils.logError();
            bundle.putString("err_msg", getString(R.string.oops_check_internet_connection));
            if (resultReceiver != null) {
                resultReceiver.send(3, bundle);
            }
        }
    }

}
