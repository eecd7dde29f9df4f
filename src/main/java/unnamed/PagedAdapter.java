/*
 * A PagedBaseAdapter that adds nothing, passing its source and index straight to the base
 * constructor.
 */
package unnamed;

public final class PagedAdapter extends PagedBaseAdapter {

    public PagedAdapter(PageSource source, int index) {
        super(source, index);
    }
}
