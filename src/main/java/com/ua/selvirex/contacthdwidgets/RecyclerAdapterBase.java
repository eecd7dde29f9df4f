package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over the app's holders (BaseViewHolder), under the name its adapters extend. */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<BaseViewHolder> {
}
