/*
 * Data binding for a layout with a LinearLayout root and one TextView. The constructor marks it
 * dirty and requests a rebind. executeBindings then clears the flags and sets the text to null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class LineItemBinding extends DataBindingBase {
  public final TextView nameTextView;
  public long dirtyFlags;
  public static final int DIRTY_MASK = 0;

  public LineItemBinding(View root) {
    super(0, root, null);
    final Object[] bindings = DataBindingBase.getBindings(root, 2, null, null);
    this.nameTextView = (TextView) bindings[1];
    this.nameTextView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The value 2 falls inside the mask 3 that executeBindings checks, so the first pass always
      // sets the text.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a change marked while binding runs
      // triggers a later pass.
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    final TextView textView = nameTextView;
    if ((j & 3) != 0) {
      ActionDispatcher.bindText(textView, null);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int id, int index, BindingObservable observable) {
    // No observable fields are tracked, so a field change is never reported as needing a rebind.
    return false;
  }

}
