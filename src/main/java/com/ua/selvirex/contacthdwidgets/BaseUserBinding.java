/*
 * Abstract data binding for the user screen: it holds the left and right LinearLayout containers,
 * the RecyclerView and a ViewBindingHolder adapter as final views, and two settable variables, the
 * UserActivity and the User, which the constructor leaves null.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

public abstract class BaseUserBinding extends BindingBase
{
    public final ViewBindingHolder adapter;
    public final LinearLayout leftContainer;
    public final RecyclerView recyclerView;
    public final LinearLayout rightContainer;

    public UserActivity userActivity;
    public User user;

    /**
     * Hands 1, the root view and the component to BindingBase; the four views arrive already
     * resolved and are stored as given.
     */
    public BaseUserBinding(BindingComponent component, View root, LinearLayout leftContainer,
                           LinearLayout rightContainer, RecyclerView recyclerView,
                           ViewBindingHolder adapter)
    {
        super(1, root, component);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }
}
