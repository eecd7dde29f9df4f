/*
 * Binds EditFacebookActivity's views with Butter Knife. After the base binding runs, it looks up
 * the nickname field and radio group by id and attaches click listeners to the info and save
 * buttons. It keeps those button views so unbind can detach the listeners later. The one-argument
 * constructor searches the activity's window decor view, so the content view must already be set.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.FacebookInfoClickListener;
import com.ua.selvirex.contacthdwidgets.FacebookSaveClickListener;

public class EditFacebookActivity_ViewBinding extends BaseEditContactActivity_ViewBinding {

    public EditFacebookActivity target;
    public View infoImageButtonView;
    public View saveButtonView;

    public EditFacebookActivity_ViewBinding(EditFacebookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first so the base-class fields are bound before these; each findRequired call
     * fails, naming the quoted field or method, if the view is missing or of the wrong type.
     */
    public EditFacebookActivity_ViewBinding(final EditFacebookActivity target, View source) {
        super(target, source);
        this.target = target;
        target.nicknameOrIdEditText = Utils.findRequiredViewAsType(source, R.id
                .nicknameOrIdEditText, "field 'nicknameOrIdEditText'", EditText.class);
        target.actionRadioGroup = Utils.findRequiredViewAsType(source, R.id
                .actionRadioGroup, "field 'actionRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.infoImageButton, "method 'onInfoImageButtonClick'");
        infoImageButtonView = view;
        // The listener receives both this binding and the activity target.
        view.setOnClickListener(new FacebookInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveButtonClick'");
        saveButtonView = view;
        view.setOnClickListener(new FacebookSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read and nulled first, so a repeated unbind is caught by the null check.
        EditFacebookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nicknameOrIdEditText = null;
        target.actionRadioGroup = null;

        // Listeners are removed before the view references are dropped, so a late click cannot
        // reach the unbound activity.
        infoImageButtonView.setOnClickListener(null);
        infoImageButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        // Base-class bindings are released last, reversing the construction order.
        super.unbind();
    }
}
