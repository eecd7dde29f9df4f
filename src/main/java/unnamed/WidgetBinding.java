package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.WidgetRestoreBinding;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.zalranix.contactswidget.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The restore dialog's list: each restored widget with its kind's preview, its kind and first
 * contact's name, and a button
 * that hands it to onRestore (which places it again) and takes it off the list.
 */
public final class WidgetBinding extends RecyclerView.Adapter<WidgetBinding.Holder> {
    public final ArrayList<Widget> widgets;
    public final WidgetImageRenderer renderer;
    public final Function1 onRestore;

    public WidgetBinding(ArrayList<Widget> widgets, WidgetImageRenderer renderer, Function1 onRestore) {
        this.widgets = widgets;
        this.renderer = renderer;
        this.onRestore = onRestore;
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((WidgetRestoreBinding) BindingUtils.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_backup_widget, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Widget widget = widgets.get(position);
        holder.binding.widgetImageView.setImageResource(widget.getWidgetType().getImageResId());
        // The kind of widget, and the name of its first contact as the widget shows it.
        String kind = holder.binding.getRoot().getContext().getString(widget.getWidgetType().getFullNameResId());
        List<User> users = widget.getUsers();
        holder.binding.widgetNameTextView.setText(users.isEmpty() ? kind : kind + "\n" + renderer.getDisplayName(widget, users.get(0)));
        holder.binding.restoreButton.setOnClickListener(v -> {
            int index = widgets.indexOf(widget);
            if (index >= 0) {
                widgets.remove(index);
                notifyItemRemoved(index);
            }
            onRestore.invoke(widget);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final WidgetRestoreBinding binding;

        public Holder(WidgetRestoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
