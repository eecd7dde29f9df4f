/*
 * Forwards focus changes to the SearchView's own query-text focus listener when one is set; the
 * SearchView, not the view whose focus changed, is passed on as the source.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;


    public SearchFocusListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(final View view, final boolean isFocused) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            listener.onFocusChange(searchView, isFocused);
        }

    }
}
