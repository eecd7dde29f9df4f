package com.ua.selvirex.contacthdwidgets.screens.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ActivityEditFacebookBinding;
import com.ua.selvirex.contacthdwidgets.BaseContactEditActivity;
import com.ua.selvirex.contacthdwidgets.CallbackDispatcher2;
import com.ua.selvirex.contacthdwidgets.ContactViewModel;
import com.ua.selvirex.contacthdwidgets.EditFacebookActivityInitializer;
import com.ua.selvirex.contacthdwidgets.EditFacebookBinding;
import com.ua.selvirex.contacthdwidgets.FunctionAdapter;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.SynchronizedLazy;
import com.ua.selvirex.contacthdwidgets.StringExt;
import com.ua.selvirex.contacthdwidgets.TypefaceResolver;

/**
 * Editor for a social-ID button. Only a numeric ID is accepted and saved.
 */
public final class EditFacebookActivity extends BaseContactEditActivity {

    public final SynchronizedLazy binding$delegate;

    public EditFacebookActivity() {
        this.binding$delegate = TypefaceResolver.newLazy(new EditFacebookActivityInitializer(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity variable is bound first and the view model second. Each has its own dirty
        // flag and property id, followed by a rebind.
        ActivityEditFacebookBinding binding = (ActivityEditFacebookBinding) binding$delegate.getValue();
        binding.activity = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        final ActivityEditFacebookBinding binding2 = (ActivityEditFacebookBinding) binding$delegate.getValue();
        ContactViewModel contactViewModel = getViewModel();
        binding2.viewModel = contactViewModel;
        synchronized (binding2) {
            binding2.mDirtyFlags |= 1L;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();

        showHelp();

        // Only addressSubject is observed on this screen, through a FunctionAdapter rather than an
        // ObserverWrapper.
        getViewModel().addressSubject
                .observe(this,
                        new FunctionAdapter(
                                new CallbackDispatcher2(10, this), 1));
    }

    @Override
    public final void initContent() {
        // String.valueOf turns a null text into "null", which then fails the digits check.
        // Surrounding whitespace is trimmed.
        final String value = StringExt.trim(String.valueOf(
                ((EditFacebookBinding) binding$delegate.getValue()).socialIdInput.getText())).toString();
        // Blank input asks for a nickname or ID. Non-digit input such as "john" shows the ID
        // error, while "12345" passes. Neither error saves anything.
        if (TextUtils.isEmpty(value)) {
            IntentUtils.showToast(this, R.string.enter_nickname_or_id);
        } else if (!TextUtils.isDigitsOnly(value)) {
            IntentUtils.showToast(this, R.string.facebook_id_error);
        } else {
            // The same numeric value is stored as both the social ID and the name.
            getViewModel().contact.setSocialId(value);
            getViewModel().contact.setName(value);
            // Radio0 maps to 0, Radio1 to 1, Radio2 to 2. Any other id, including -1 when none is
            // checked, maps to 0.
            getViewModel().contact.setButtonActionId(
                    ((EditFacebookBinding) binding$delegate.getValue()).radioGroup
                    .getCheckedRadioButtonId() != R.id.actionButtonRadio0 ?
                    ((EditFacebookBinding) binding$delegate.getValue()).radioGroup
                            .getCheckedRadioButtonId() == R.id.actionButtonRadio1
                            ? 1 : ((EditFacebookBinding) binding$delegate.getValue()).radioGroup
                            .getCheckedRadioButtonId() == R.id.actionButtonRadio2 ?
                            2 : 0 : 0);
            getViewModel().saveContact(new EditFacebookActivityInitializer(this, 1));
        }
    }

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}
