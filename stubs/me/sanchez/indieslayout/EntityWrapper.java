// Stand-in for the indexable list library (me.sanchez.indieslayout, not served): one row of the
// indexed list, either an index header (title) or a content item with its data.
package me.sanchez.indieslayout;

public class EntityWrapper<T> {

    final String mIndexTitle;
    final String mSortKey;
    final T mData;
    final int mOriginalPosition;

    EntityWrapper(String indexTitle, String sortKey, T data, int originalPosition) {
        mIndexTitle = indexTitle;
        mSortKey = sortKey;
        mData = data;
        mOriginalPosition = originalPosition;
    }

    public boolean isContent() {
        return mData != null;
    }

    public T getData() {
        return mData;
    }
}
