package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalranix.contactswidget.R;

/**
 * Binding of the tutorial's layout: its pager and the pager's dots. It binds no variables.
 */
public final class TutorialBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.pageIndicator, 2);
    }

    public final LinearLayout mainContainer;
    public final ViewPager2 viewPager;
    public final DotsIndicator pageIndicator;
    public long dirtyFlags;

    public TutorialBinding(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 3, null, viewsWithIds);
        this.mainContainer = (LinearLayout) views[0];
        this.viewPager = (ViewPager2) views[1];
        this.pageIndicator = (DotsIndicator) views[2];
        this.mainContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
