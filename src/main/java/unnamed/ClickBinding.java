package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Pager adapter over fixed page layouts: page i shows layout pageLayouts[i]. A page's binding gets
 * this adapter as its data, so its buttons hand the intents they build to handler.
 */
public final class ClickBinding extends RecyclerView.Adapter<ClickBinding.PageHolder> {
    public final int[] pageLayouts;
    public final Function1 handler;

    public ClickBinding(int[] pageLayouts, Function1 handler) {
        this.pageLayouts = pageLayouts;
        this.handler = handler;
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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        View page = binding != null ? binding.getRoot() : inflater.inflate(viewType, parent, false);
        if (binding instanceof UrlButtonBinding) {
            ((UrlButtonBinding) binding).data = this;
        }
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
