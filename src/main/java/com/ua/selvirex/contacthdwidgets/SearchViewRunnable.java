/*
 * Runs one of two actions on a SearchView by kind: 0 calls its method t, and any other kind clears
 * the cursor of its suggestions adapter.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {

    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                searchView.t();
                return;
            default:
                CursorListAdapter listener = searchView.c0;
                // A null adapter, or an adapter of another type, is left untouched.
                if (listener instanceof SuggestionListAdapter) {
                    listener.changeCursor(null);
                }
        }
    }
}
