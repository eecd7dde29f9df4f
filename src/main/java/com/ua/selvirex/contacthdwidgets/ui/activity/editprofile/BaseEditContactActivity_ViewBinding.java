/*
 * Wires the views of BaseEditContactActivity by hand. The constructor looks up each id in the
 * given root view, assigns the activity's fields and attaches debounced click listeners to the
 * context menu and cancel buttons, and unbind reverses all of it. mainLayout and the search and
 * info buttons are optional and may stay null, while contextMenuButton, cancelButton, saveButton
 * and titleTextView are required, so a missing one makes construction throw. unbind may be called
 * only once.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class BaseEditContactActivity_ViewBinding implements Unbinder
{
    private BaseEditContactActivity target;
    private View contextMenuButtonView;
    private View cancelButtonView;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public BaseEditContactActivity_ViewBinding(BaseEditContactActivity baseEditContactActivity)
    {
        this(baseEditContactActivity, baseEditContactActivity.getWindow().getDecorView());
    }

    public BaseEditContactActivity_ViewBinding(BaseEditContactActivity baseEditContactActivity, View view)
    {
        this.target = baseEditContactActivity;
        baseEditContactActivity.mainLayout = Utils.findOptionalViewAsType(view, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        // findRequiredView throws when the id is missing, and its description names the method
        // that needs the view.
        View findRequiredView = Utils.findRequiredView(view, R.id.contextMenuButton, "method 'onContextMenuClick'");
        baseEditContactActivity.contextMenuButton = Utils.castView(findRequiredView, R.id.contextMenuButton, "field 'contextMenuButton'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        this.contextMenuButtonView = findRequiredView;
        // The debouncing listener filters rapid repeated clicks before forwarding one to
        // onContextMenuClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                baseEditContactActivity.onContextMenuClick();
            }
        });
        baseEditContactActivity.searchImageButton = Utils.findOptionalViewAsType(view, R.id.searchImageButton, "field 'searchImageButton'", ImageButton.class);
        baseEditContactActivity.infoImageButton = Utils.findOptionalViewAsType(view, R.id.infoImageButton, "field 'infoImageButton'", ImageButton.class);
        baseEditContactActivity.infoImageButton2 = Utils.findOptionalViewAsType(view, R.id.infoImageButton2, "field 'infoImageButton2'", ImageButton.class);
        baseEditContactActivity.searchButton = Utils.findOptionalViewAsType(view, R.id.searchButton, "field 'searchButton'", Button.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cancelButton, "field 'cancelButton' and method 'onCancelButtonClick'");
        baseEditContactActivity.cancelButton = Utils.castView(findRequiredView2, R.id.cancelButton, "field 'cancelButton'", Button.class);
        this.cancelButtonView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                baseEditContactActivity.onCancelButtonClick();
            }
        });
        // Required, because showLoading and hideLoading change its visibility without a null
        // check.
        baseEditContactActivity.saveButton = Utils.findRequiredViewAsType(view, R.id.saveButton, "field 'saveButton'", Button.class);
        baseEditContactActivity.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BaseEditContactActivity baseEditContactActivity = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (baseEditContactActivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            // Nulling the fields stops the activity from holding the views, and clearing the
            // listeners stops the views from holding the activity through the anonymous listeners.
            baseEditContactActivity.mainLayout = null;
            baseEditContactActivity.contextMenuButton = null;
            baseEditContactActivity.searchImageButton = null;
            baseEditContactActivity.infoImageButton = null;
            baseEditContactActivity.infoImageButton2 = null;
            baseEditContactActivity.searchButton = null;
            baseEditContactActivity.cancelButton = null;
            baseEditContactActivity.saveButton = null;
            baseEditContactActivity.titleTextView = null;
            this.contextMenuButtonView.setOnClickListener(null);
            this.contextMenuButtonView = null;
            this.cancelButtonView.setOnClickListener(null);
            this.cancelButtonView = null;
        }
    }
}
