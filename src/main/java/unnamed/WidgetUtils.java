package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The order of a contact's flower menu: a dialog listing its contact types (by id) in their
 * order; a row is dragged up or down to move it, and OK hands the new order (the list of ids) to
 * onSave.
 */
public final class WidgetUtils implements DragListener {
    /** Kind 28: the drag listener of a group preview's grid (a short feedback when a drag starts). */
    public final Object owner;
    public final View grid;
    public final byte kind;

    public WidgetUtils(Object owner, View grid, byte kind, boolean flag) {
        this.owner = owner;
        this.grid = grid;
        this.kind = kind;
        this.ids = new ArrayList<>();
    }

    @Override
    public void onDragStarted(int position) {
        grid.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
    }

    @Override
    public void onDragPositionsChanged(int oldPosition, int newPosition) {
    }

    public final ArrayList<Integer> ids;

    public WidgetUtils(android.content.Context activity, List ids, Function1 onSave) {
        this.owner = null;
        this.grid = null;
        this.kind = 0;
        this.ids = new ArrayList<Integer>(ids);
        MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        dialog.title(R.string.user_flower_order, null);
        DialogCustomViewExtKt.customView(dialog, R.layout.dialog_edit_flower_menu, null, false, false, false, false);
        RecyclerView list = (RecyclerView) DialogCustomViewExtKt.getCustomView(dialog);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_flower_menu, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ContactType type = ContactType.Companion.getTypeById(WidgetUtils.this.ids.get(position));
                TextView row = (TextView) holder.itemView;
                row.setText(type.getTextResId());
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(type.getImageResId(), 0, 0, 0);
            }

            @Override
            public int getItemCount() {
                return WidgetUtils.this.ids.size();
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                Collections.swap(WidgetUtils.this.ids, from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                view.getAdapter().notifyItemMoved(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(list);
        dialog.positiveButton(android.R.string.ok, null, d -> {
            onSave.invoke(this.ids);
            return Unit.INSTANCE;
        });
        dialog.negativeButton(android.R.string.cancel, null, null);
        dialog.show();
    }
}
