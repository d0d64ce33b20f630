// Stand-in for the indexable list library (me.sanchez.indieslayout, not served): groups the
// items under index headers (the upper-case first letter of getFieldIndexBy(), "#" for anything
// else; headers in text order), builds the header and content rows through the subclass, and
// reports content clicks.
package me.sanchez.indieslayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    final List<EntityWrapper<T>> mWrappers = new ArrayList<>();
    int mCompareMode;
    Runnable mOnDataChanged;
    private OnItemContentClickListener<T> mContentClickListener;

    final RecyclerView.Adapter<RecyclerView.ViewHolder> mRealAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return mWrappers.get(position).isContent() ? TYPE_CONTENT : TYPE_TITLE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return onCreateTitleViewHolder(parent);
            }
            RecyclerView.ViewHolder holder = onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (mContentClickListener != null && position != RecyclerView.NO_POSITION) {
                    EntityWrapper<T> wrapper = mWrappers.get(position);
                    mContentClickListener.onItemClick(v, wrapper.mOriginalPosition, position, wrapper.mData);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper<T> wrapper = mWrappers.get(position);
            if (wrapper.isContent()) {
                onBindContentViewHolder(holder, wrapper.mData);
            } else {
                onBindTitleViewHolder(holder, wrapper.mIndexTitle);
            }
        }

        @Override
        public int getItemCount() {
            return mWrappers.size();
        }
    };

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Sorts the items into their index groups and hands the resulting rows (headers and items, in
     * list order) to the callback. A compare mode other than 0 also sorts the items inside a group
     * by their index text; mode 0 keeps the given order there.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<EntityWrapper<T>> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String field = entity.getFieldIndexBy();
            field = field == null ? "" : field;
            // The library hands over the pinyin of Chinese text here. This stub passes the text
            // unchanged, so a name that starts with a Chinese character gets a header of that
            // character.
            entity.setFieldPinyinIndexBy(field);
            String title = field.isEmpty() || !Character.isLetter(field.charAt(0))
                    ? "#" : field.substring(0, 1).toUpperCase();
            items.add(new EntityWrapper<>(title, field, entity, i));
        }
        // Headers, "#" included, compare in plain string order, so "#" comes before "A" and
        // non-Latin headers come after "Z". The library lists "#" after the letters.
        Collections.sort(items, (a, b) -> {
            int byTitle = a.mIndexTitle.compareTo(b.mIndexTitle);
            if (byTitle != 0 || mCompareMode == 0) {
                return byTitle;
            }
            return a.mSortKey.compareToIgnoreCase(b.mSortKey);
        });
        mWrappers.clear();
        String lastTitle = null;
        for (EntityWrapper<T> item : items) {
            if (!item.mIndexTitle.equals(lastTitle)) {
                lastTitle = item.mIndexTitle;
                mWrappers.add(new EntityWrapper<>(lastTitle, lastTitle, null, -1));
            }
            mWrappers.add(item);
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onFinished(new ArrayList<>(mWrappers));
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    public void notifyDataSetChanged() {
        mRealAdapter.notifyDataSetChanged();
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }
}
