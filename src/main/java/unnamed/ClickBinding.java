package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Pager adapter over fixed page layouts: page i shows layout pageLayouts[i]; a tap on a page hands
 * its position to the click handler.
 */
public final class ClickBinding extends RecyclerView.Adapter<ClickBinding.PageHolder> {
    public final int[] pageLayouts;
    public final Function1 clickHandler;

    public ClickBinding(int[] pageLayouts, Function1 clickHandler) {
        this.pageLayouts = pageLayouts;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        return pageLayouts.length;
    }

    @Override
    public int getItemViewType(int position) {
        return pageLayouts[position];
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> clickHandler.invoke(holder.getAdapterPosition()));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
