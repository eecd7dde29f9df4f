package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.zalranix.contactswidget.R;

/**
 * Drop-down popup of a SpinnerView, anchored to it and made modal and focusable, so it takes
 * touches until it is dismissed.
 */
public final class SpinnerPopup extends ListPopupWindowBase implements SpinnerPopupContract {
    public CharSequence hintText;
    public DropDownAdapter adapter;
    public int horizontalOffset;
    public final SpinnerView spinner;
    public final Rect popupRect = new Rect();

    public SpinnerPopup(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = spinnerView;
        this.anchorView = spinnerView;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new ItemClickCallback(0, this);
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Captured before show(). The layout listener is added only when the popup was not already
        // showing, so repeated calls do not stack listeners.
        boolean isShowing = popupWindow.isShowing();
        // Width and horizontal offset are fixed before show() positions the popup.
        computePopupContentWidth();
        // 2 is INPUT_METHOD_NOT_NEEDED, so the popup may overlap the soft keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        DropDownList list = this.dropDownList;
        // 1 is CHOICE_MODE_SINGLE, which setItemChecked below needs in order to mark the
        // selection.
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        int selectedItemPosition = this.spinner.getSelectedItemPosition();
        DropDownList currentList = this.dropDownList;
        if (popupWindow.isShowing() && currentList != null) {
            currentList.setListSelectionHidden(false);
            currentList.setSelection(selectedItemPosition);
            if (currentList.getChoiceMode() != 0) {
                currentList.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = this.spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutCallback layoutCallback = new GlobalLayoutCallback(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutCallback);
                // The dismiss callback receives the same listener instance that was registered.
                popupWindow.setOnDismissListener(new DismissCallback(this, layoutCallback));
            }
        }
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = (DropDownAdapter) listAdapter;
    }

    /**
     * Sets the content width from spinner.popupWidth and the horizontal offset, allowing for the
     * background's padding. The spinner's paddingRect is reused as scratch space.
     */
    public final void computePopupContentWidth() {
        int i;
        SpinnerView spinnerView = this.spinner;
        Rect rect = spinnerView.paddingRect;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        if (background != null) {
            background.getPadding(rect);
            boolean sdkFlag = ViewLayoutUtils.sdkFlag;
            i = spinnerView.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            // Without a background, the padding rect is zeroed so the arithmetic below adds no
            // inset.
            i = 0;
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int i2 = spinnerView.popupWidth;
        // -2 is WRAP_CONTENT: the measured width is capped at screen width minus background
        // padding, but is never narrower than the spinner's inner width. Example: measured 900,
        // screen 1080, padding 16+16 gives a cap of 1048; inner width 300-10-10 = 280; result 900.
        if (i2 == -2) {
            int a = spinnerView.measureContentWidth(this.adapter, popupWindow.getBackground());
            int i3 = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - rect.left;
            int i4 = rect.right;
            if (a > i3 - i4) {
                a = i3 - i4;
            }
            setContentWidth(Math.max(a, (width - paddingLeft) - paddingRight));
        } else if (i2 == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(i2);
        }
        boolean sdkFlag = ViewLayoutUtils.sdkFlag;
        // Direction 1 is RTL, where the popup aligns to the spinner's inner right edge; otherwise
        // it aligns to the inner left edge. LTR example: rect.left 16, paddingLeft 10, offset 0
        // gives -6. dropDownWidth is read after the setContentWidth calls above.
        this.dropDownHorizontalOffset = spinnerView.getLayoutDirection() == 1 ? i + (((width - paddingRight) - this.dropDownWidth) - this.horizontalOffset) : i + paddingLeft + this.horizontalOffset;
    }
}
