package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The SIM chooser's rows (list_item_sim_card): "Sim card N" and the operator's name; a tap hands
 * the card to onClick.
 */
public final class SimCardsAdapter extends RecyclerView.Adapter<SimCardsAdapter.Holder> {
    public final Function1 onClick;
    public List items = CollectionsKt.emptyList();

    public SimCardsAdapter(Function1 onClick) {
        this.onClick = onClick;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sim_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SimCardPhone card = (SimCardPhone) items.get(position);
        holder.slot.setText(holder.itemView.getContext().getString(R.string.sim_card_number, card.getSlotId() + 1));
        holder.operator.setText(card.getOperatorName());
        holder.operator.setVisibility(TextUtils.isEmpty(card.getOperatorName()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> onClick.invoke(card));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView slot;
        public final TextView operator;

        public Holder(View itemView) {
            super(itemView);
            slot = itemView.findViewById(R.id.simSlotName);
            operator = itemView.findViewById(R.id.simOperatorName);
        }
    }
}
