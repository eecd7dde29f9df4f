/*
 * Tab-tree node contract: add, remove, detach or test tabs and find the root.
 */
package com.ua.selvirex.contacthdwidgets;

public interface TreeNode {
    void addChild(Tab tab);

    boolean canAccept(Tab tab);

    boolean contains(Tab tab);

    void detach(Tab tab);

    TreeNode getRoot();

    boolean isEmpty();

    boolean removeChild(Tab tab);
}
