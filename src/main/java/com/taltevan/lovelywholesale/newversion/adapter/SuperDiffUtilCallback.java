package com.taltevan.lovelywholesale.newversion.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over two item lists; subclasses compare the items themselves. Written in Java
 * so that Kotlin adapters may take the items as nullable or not.
 */
public abstract class SuperDiffUtilCallback<T> extends DiffUtil.Callback {

    /**
     * The lists are held by reference, not copied; changing either one while DiffUtil runs changes
     * the diff.
     */
    private final List<T> oldList;
    private final List<T> newList;

    public SuperDiffUtilCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * DiffUtil passes the items at a pair of positions; identity is decided here first.
     */
    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted.
     */
    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil gives positions within each list's size, so get never goes out of range while
        // the lists stay unchanged.
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
