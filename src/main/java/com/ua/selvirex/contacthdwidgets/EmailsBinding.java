package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DataBindingBase;

/**
 * The views of activity_emails: the list of the contact's e-mail addresses.
 */
public abstract class EmailsBinding extends DataBindingBase {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /** The list, under the name the e-mails screen reads. */
    public final RecyclerView z;
    public EmailsViewModel viewModel;

    protected EmailsBinding(Object bindingComponent, View root, LinearLayout rootLayout, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.recyclerView = this.z = recyclerView;
    }
}
