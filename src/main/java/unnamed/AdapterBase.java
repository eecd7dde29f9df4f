package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over plain holders (ViewHolderBase).
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
