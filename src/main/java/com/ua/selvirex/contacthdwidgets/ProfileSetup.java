/*
 * Pairs the Application with a ProfileConfig in two final fields, storing both references as given
 * without checks.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Application;

import com.zalranix.profile.models.ProfileConfig;

public final class ProfileSetup {
    public final Application application;
    public final ProfileConfig profileConfig;

    public ProfileSetup(Application application, ProfileConfig profileConfig) {
        this.application = application;
        this.profileConfig = profileConfig;
    }
}
