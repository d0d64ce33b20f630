/*
 * Keeps a most-recent-first list of search keywords, stored in Hawk as a JSON string and published
 * through the history LiveData. saveSearch loads the stored list into searchHistory once, moves or
 * adds the keyword to the front, trims the list to 12, then writes it back and publishes it.
 * getHistoryData re-reads storage and publishes a fresh list without updating searchHistory, while
 * clearHistory blanks storage and publishes null. Gson is created on first need and dropped in
 * onCleared along with the cached list.
 */
package com.taltevan.lovelywholesale.ui.category.child;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：产品搜索相关 ViewModel
 */
public class SearchViewModel extends AndroidViewModel {

    private static final String SEARCH_HISTORY = "search_history";//搜索历史记录存储键
    public final ObservableField<String> keyWord = new ObservableField<>();//搜索关键字
    public final MutableLiveData<List<String>> history = new MutableLiveData<>();//搜索历史记录
    private List<String> searchHistory;//搜索历史
    private Gson gson;

    public SearchViewModel(Application application) {
        super(application);

    }

    /**
     * 保存搜索历史记录（最多保留12条）
     * @param keyword 关键字
     */
    public void saveSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        if (searchHistory == null) {
            searchHistory = getSearchHistory();
        }
        if (searchHistory != null) {
            if (searchHistory.size() > 0) {
                // remove(Object) drops the first equal entry, so a repeated keyword moves to the
                // front instead of appearing twice.
                searchHistory.remove(keyword);
            }
            searchHistory.add(0, keyword);
            // Each call adds at most one entry, so dropping one item is enough: 12 items plus a
            // new one gives 13, and the oldest goes.
            if (searchHistory.size() > 12)
                searchHistory.remove(searchHistory.size() - 1);
        }
        if (gson == null) {
            gson = new Gson();
        }
        Logger.d(searchHistory);
        Hawk.put(SEARCH_HISTORY, gson.toJson(searchHistory));
        history.setValue(searchHistory);
    }

    /**
     * 清空历史记录
     */
    public void clearHistory() {
        Hawk.put(SEARCH_HISTORY, "");
        if (searchHistory != null) {
            searchHistory.clear();
        }
        // Observers get null here, not an empty list, so they must handle null.
        history.setValue(null);
    }

    /**
     * 获取/刷新历史记录
     */
    public void getHistoryData() {
        Logger.d("获得历史搜索记录");
        history.setValue(getSearchHistory());
    }

    /**
     * @return 获得历史搜索记录
     */
    private List<String> getSearchHistory() {
        try {
            String history = Hawk.get(SEARCH_HISTORY, "");
            if (!TextUtils.isEmpty(history)) {
                if (gson == null) {
                    gson = new Gson();
                }
                // A stored string that fails to parse is caught and yields an empty list instead.
                return gson.fromJson(history, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (Exception ignored) {

        }
        return new ArrayList<>();
    }

    /**
     * 编辑框光标设置到最后
     */
    @BindingAdapter(value = {"onKeyWordChange"}, requireAll = false)
    public static void textSelection(AppCompatEditText tv, ObservableField<String> value) {
        // Moves the cursor to the end of the text; the bound value itself is never read.
        if (TextUtils.isEmpty(tv.getText())) return;
        tv.setSelection(tv.getText().length());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        gson = null;
        if (searchHistory != null) {
            searchHistory.clear();
            searchHistory = null;
        }
    }
}
