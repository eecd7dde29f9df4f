/*
 * Lets the user reorder a widget's button ids in a drag-sort list while a preview row shows their
 * icons. The constructor copies the ids into the adapter's list and registers itself as the drop
 * listener. Each drop moves one item, updateButtons copies the list back into buttons, and
 * refreshPreview redraws the icons from that array. deliverButtons passes the current array to a
 * ButtonsListener. The views, adapter and inflater are set only when the dialog has a content
 * view, and the later methods rely on them.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.mobeta.android.dslv.DragSortListView;
import com.ua.selvirex.contacthdwidgets.ButtonClickListener;
import com.ua.selvirex.contacthdwidgets.ButtonListAdapter;
import com.ua.selvirex.contacthdwidgets.ButtonRegistry;
import com.ua.selvirex.contacthdwidgets.DialogAction;
import com.ua.selvirex.contacthdwidgets.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.OnItemMoveListener;
import com.ua.selvirex.contacthdwidgets.models.EditorButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EditWidgetButtonsDialog implements DragSortListView.DropListener, OnItemMoveListener {

    @BindView(R.id.previewLayout) public LinearLayout previewLayout;
    @BindView(R.id.list) public DragSortListView list;

    public ButtonListAdapter adapter;
    public LayoutInflater inflater;
    public Integer[] buttons;

    public interface ButtonsListener {
        void onButtonsChanged(Integer[] buttons);
    }

    public EditWidgetButtonsDialog(Context context, Integer[] buttons, final ButtonsListener buttonsListener) {
        this.buttons = buttons;
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .d(R.string.edit_widget_buttons)
                .a(R.layout.dialog_edit_widget_buttons, false)
                .c(android.R.string.ok);
        builder.A = new ButtonClickListener(this, buttonsListener);
        builder.b(android.R.string.cancel);

        final MaterialDialog dialog = builder.a();
        final View dialogView = dialog.c.s;

        if (dialogView != null) {
            ButterKnife.bind(this, dialogView);

            inflater = LayoutInflater.from(context);

            // Copying into a list lets the adapter reorder entries; the caller's array is never
            // written, only replaced in the field by updateButtons.
            ArrayList<Integer> buttonsList = new ArrayList<>();
            for (Integer button : buttons)
                buttonsList.add(button);

            adapter = new ButtonListAdapter(context, buttonsList, this);
            list.setAdapter(adapter);
            list.setDropListener(this);
            refreshPreview();
        }
    }

    public void deliverButtons(ButtonsListener buttonsListener, MaterialDialog materialDialog, DialogAction dialogAction) {
        buttonsListener.onButtonsChanged(buttons);
    }

    public final void refreshPreview() {
        previewLayout.removeAllViews();

        final ConcurrentHashMap<Integer, EditorButton> map = ButtonRegistry.getButtons();
        for (int button : buttons) {
            // zero entries are not shown in the preview
            if (button != 0) {
                // Ids missing from the registry map are skipped too, so the preview can show fewer
                // icons than buttons has entries.
                EditorButton buttonContent = map.get(button);
                if (buttonContent != null) {
                    View view = inflater.inflate(R.layout.editor_button_view, null);
                    // Weight 1 on every view splits the preview evenly, e.g. three icons each get
                    // a third.
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                    ImageView imageView = (ImageView) view.findViewById(R.id.image);
                    imageView.setImageResource(buttonContent.getImageResId());
                    previewLayout.addView(view);
                }
            }
        }
    }

    public void updateButtons() {
        List<Integer> adapterData = adapter.items;
        buttons = adapterData.toArray(new Integer[adapterData.size()]);
        refreshPreview();
    }

    @Override
    public void drop(int from, int to) {
        if (from != to) {
            // from is an int, so remove(int) removes by index rather than by value. Example: with
            // items [7, 3, 5], drop(0, 2) takes 7, leaves [3, 5], and inserts 7 at index 2 for [3,
            // 5, 7].
            Integer item = adapter.items.get(from);
            adapter.items.remove(from);
            adapter.insert(item, to);

            // Rebuilding the array after the move keeps buttons and the preview in step with the
            // list order.
            updateButtons();
        }
    }
}
