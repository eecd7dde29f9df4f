package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActivityBinder;

/**
 * The screen's lambdas, by kind: 0 closes the screen with RESULT_OK once the contact is saved;
 * any other sets the screen's layout and gives its binding.
 */
public final class EditGoogleMeetActivityInitializer implements Function0 {
    public final EditGoogleMeetActivity activity;
    public final int kind;

    public EditGoogleMeetActivityInitializer(EditGoogleMeetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.finishWithResult();
            return Unit.INSTANCE;
        }
        return ActivityBinder.setContentView(activity, com.zalranix.contactswidget.R.layout.activity_edit_google_meet);
    }
}
