package com.ua.selvirex.contacthdwidgets;

import androidx.activity.ComponentActivity;

/** The e-mails screen's view-model producers (ViewModelLazyLambda: 0 the factory, 1 the store, 2 the extras). */
public final class EmailsViewModelDelegate extends unnamed.ViewModelLazyLambda {
    public EmailsViewModelDelegate(ComponentActivity activity, int kind) {
        super(activity, (byte) kind);
    }
}
