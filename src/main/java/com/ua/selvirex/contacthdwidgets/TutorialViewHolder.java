package com.ua.selvirex.contacthdwidgets;

import android.view.View;

/** One tutorial page of SettingsListAdapter. */
public final class TutorialViewHolder extends ItemHolder {
    public TutorialViewHolder(View page) {
        super(page);
    }
}
