package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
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

    /**
     * Kind 27: the widget's buttons. A dialog lists the widget's button slots in order, each with
     * the choice of the button it shows (its action, or None for an empty slot); a row above the
     * list shows the chosen buttons and follows each choice; OK hands the ids, one a slot, to the
     * callback.
     */
    public WidgetUtils(Context context, ArrayList buttonIds, EditorSettingsClickHandler callback) {
        this.kind = 27;
        this.owner = context;
        this.grid = null;
        this.ids = buttonIds;
        BaseDialog dialog = new BaseDialog(context);
        BaseDialog.title(dialog, R.string.edit_widget_buttons);
        BaseDialog.setCustomView(dialog, R.layout.dialog_edit_widget_buttons, null);
        BaseDialog.positiveButton(dialog, android.R.string.ok, (Function1<MaterialDialog, Unit>) d -> {
            callback.invoke(this.ids);
            return Unit.INSTANCE;
        }, 2);
        BaseDialog.negativeButton(dialog, android.R.string.cancel, null, 6);
        dialog.show();
        View binding = BaseDialog.getCustomView(dialog);
        RecyclerView view = binding.findViewById(R.id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        /* restored when DragOrientation lands: view.setOrientation(DragOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING); */
        ButtonsCallback listener = new ButtonsCallback(this, binding);
        WidgetSettingsAdapter adapter = new WidgetSettingsAdapter(this.ids, listener);
        adapter.itemLayoutId = R.layout.list_item_edit_button;
        view.setAdapter(adapter);
        /* restored when ContactStorage lands: view.setDragListener(new ContactStorage(this, view, binding, (byte) 16, false)); */
        populateEditorPreview(binding);
    }

    /**
     * The preview row is cleared first so repeated calls do not stack buttons. Id 0 (an empty
     * slot) and ids with no EditorButton are skipped.
     */
    public final void populateEditorPreview(View binding) {
        ViewGroup container = binding.findViewById(R.id.previewLayout);
        container.removeAllViews();

        LinkedHashMap<Integer, EditorButton> buttonMap = EditorButtons.byId;
        List<Integer> ids = (List<Integer>) this.ids;
        List<Integer> nonZeroIds = new ArrayList<>();

        for (int id : ids) {
            if (id != 0) {
                nonZeroIds.add(id);
            }
        }

        ArrayList<EditorButton> visibleButtons = new ArrayList<>();
        for (int id : nonZeroIds) {
            EditorButton button = buttonMap.get(id);
            if (button != null) {
                visibleButtons.add(button);
            }
        }

        for (EditorButton btn : visibleButtons) {
            LayoutInflater inflater = LayoutInflater.from((Context) owner);
            WidgetItemBinding item = (WidgetItemBinding)
                    ActivityBinder.inflate(inflater, R.layout.editor_preview_button_view, container, true);
            item.setModel(btn);
        }
    }
}
