package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The friends of the picker: photo, name and nickname in a list, or the photos alone in a grid
 * (photoOnly); a tap hands the friend to onSelect.
 */
public final class SocialFriendBinding extends RecyclerView.Adapter<SocialFriendBinding.Holder> {
    public final boolean photoOnly;
    public final FriendsCallback onSelect;
    public List friends = CollectionsKt.emptyList();

    public SocialFriendBinding(boolean photoOnly, FriendsCallback onSelect) {
        this.photoOnly = photoOnly;
        this.onSelect = onSelect;
    }

    public void setItems(List friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = photoOnly ? R.layout.list_item_social_friends_photo : R.layout.list_item_select_social_friend;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SocialFriend friend = (SocialFriend) friends.get(position);
        String photo = photoOnly ? friend.getLargePhotoUrl() : friend.getSmallPhotoUrl();
        if (TextUtils.isEmpty(photo)) {
            Glide.with(holder.photo).clear(holder.photo);
            holder.photo.setImageResource(R.drawable.ic_launcher);
        } else {
            Glide.with(holder.photo).load(photo).into(holder.photo);
        }
        holder.name.setText(friend.getName());
        if (holder.nickname != null) {
            holder.nickname.setText(friend.getNickname());
            holder.nickname.setVisibility(TextUtils.isEmpty(friend.getNickname()) ? View.GONE : View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> onSelect.invoke(friend));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView name;
        public final TextView nickname;

        public Holder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.friendPhoto);
            name = itemView.findViewById(R.id.friendName);
            nickname = itemView.findViewById(R.id.friendNickname);
        }
    }
}
