/*
 * Performs one of two actions on a search view, chosen by the action byte: 0 calls t(), and any
 * other value clears the suggestions adapter's data.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final byte action;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, byte action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        byte action = this.action;
        SearchView searchView = this.searchView;
        switch (action) {
            case 0:
                searchView.t();
                return;
            default:
                {
                    // Releases the data held by the suggestions adapter
                    SearchAdapter adapter = searchView.m0;
                    // A null adapter, or an adapter of another type, fails this check and is left
                    // as it is.
                    if (adapter instanceof SearchSuggestionsAdapter) {
                        adapter.changeData(null);
                    }
                    return;
                }
        }
    }
}
