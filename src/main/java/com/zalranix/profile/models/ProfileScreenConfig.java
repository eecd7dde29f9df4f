/*
 * Mutable holder of what the profile screen shows: login status, version type, promo code flag,
 * number of invited friends and last backup date. The defaults are the free version, an empty
 * backup date, zero friends and false flags. Both object setters reject null through NullChecks,
 * so getBackupDate and getVersionType never return null.
 */
package com.zalranix.profile.models;

import com.ua.selvirex.contacthdwidgets.NullChecks;
import com.zalranix.profile.enums.VersionType;

public final class ProfileScreenConfig {

    private int invitedFriends;

    private VersionType versionType = VersionType.FREE;

    private boolean hasPromoCode;
    private boolean isLoggedIn;

    private String backupDate = "";

    public final String getBackupDate() {
        return backupDate;
    }

    public final boolean getHasPromoCode() {
        return hasPromoCode;
    }

    public final int getInvitedFriends() {
        return invitedFriends;
    }

    public final VersionType getVersionType() {
        return versionType;
    }

    public final boolean isLoggedIn() {
        return isLoggedIn;
    }

    public final void setBackupDate(String backupDate) {
        NullChecks.checkParameter("<set-?>", backupDate);
        this.backupDate = backupDate;
    }

    public final void setHasPromoCode(boolean hasPromoCode) {
        this.hasPromoCode = hasPromoCode;
    }

    public final void setInvitedFriends(int invitedFriends) {
        this.invitedFriends = invitedFriends;
    }

    public final void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public final void setVersionType(VersionType versionType) {
        NullChecks.checkParameter("<set-?>", versionType);
        this.versionType = versionType;
    }
}
