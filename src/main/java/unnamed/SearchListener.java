package unnamed;

import androidx.appcompat.widget.SearchView;

/** A search view's text listener as the screens write it (no return value); adapter() hands it to the SearchView. */
public interface SearchListener {
    void onQueryTextChange(String query);

    void onQueryTextSubmit(String query);

    static SearchView.OnQueryTextListener adapter(SearchListener listener) {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQueryTextSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                listener.onQueryTextChange(query);
                return true;
            }
        };
    }
}
