package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BaseContactEditActivity;
import com.ua.selvirex.contacthdwidgets.CallbackDispatcher2;
import com.ua.selvirex.contacthdwidgets.ContactViewModel;
import com.ua.selvirex.contacthdwidgets.EditInstagramInitializer;
import com.ua.selvirex.contacthdwidgets.FunctionAdapter;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.InstagramBinding;
import com.ua.selvirex.contacthdwidgets.ActivityEditInstagramBinding;
import com.ua.selvirex.contacthdwidgets.a30;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.eh2;
import com.ua.selvirex.contacthdwidgets.rf2;

/**
 * Editor for a contact given by a typed nickname. initContent checks the input, writes it and the
 * chosen button action into the view model's contact, then saves.
 */
public final class EditInstagramActivity extends BaseContactEditActivity {

    public final eh2 binding$delegate = a30.k(new EditInstagramInitializer(this, 0));

    // Always 0; not read in this class.
    public static final int INIT_MARKER = 0;

    /**
     * If the text after rf2.J0 is empty, a toast is shown and the method returns before any
     * contact field changes, so nothing is saved.
     */
    @Override
    public final void initContent() {
        String instagramNick = rf2.J0(String.valueOf(((InstagramBinding) this.binding$delegate.getValue()).nicknameInput.getText())).toString();
        if (TextUtils.isEmpty(instagramNick)) {
            IntentUtils.showToast(this, R.string.toast_enter_nickname);
            return;
        }

        Contact contact = getViewModel().contact;
        contact.setNickname(instagramNick);
        // The nickname is added to the fixed prefix exactly as typed, with no escaping.
        contact.setProfileUrl("https://www.instagram.com/" + instagramNick);

        int checkedRadioButtonId = ((InstagramBinding) this.binding$delegate.getValue()).actionButtons.getCheckedRadioButtonId();
        int defaultAction = 0;
        // Only actionButtonRadio1 gives 1. Radio 0, any other id, and -1 for an unchecked group
        // all keep the default 0.
        if (checkedRadioButtonId != R.id.actionButtonRadio0 && checkedRadioButtonId == R.id.actionButtonRadio1) {
            defaultAction = 1;
        }

        contact.setButtonActionId(defaultAction);

        getViewModel().saveContact(new EditInstagramInitializer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In this binding the activity uses bit 4 and the view model uses bit 1. Other screens use
        // other bits, so take the values from this class only.
        ActivityEditInstagramBinding activityBinding = (ActivityEditInstagramBinding) (InstagramBinding) this.binding$delegate.getValue();
        activityBinding.activity = this;
        synchronized (activityBinding) {
            activityBinding.dirtyFlags |= 4L;
        }
        activityBinding.c(13);
        activityBinding.m();

        InstagramBinding instagramBinding = (InstagramBinding) this.binding$delegate.getValue();
        ContactViewModel viewModel = getViewModel();
        ActivityEditInstagramBinding activityEditInstagramBinding = (ActivityEditInstagramBinding) instagramBinding;
        activityEditInstagramBinding.viewModel = viewModel;
        synchronized (activityEditInstagramBinding) {
            activityEditInstagramBinding.dirtyFlags |= 1L;
        }
        activityEditInstagramBinding.c(26);
        activityEditInstagramBinding.m();

        showHelp();

        getViewModel().addressSubject.d(this, new FunctionAdapter(new CallbackDispatcher2(11, this), 2));
    }
}
