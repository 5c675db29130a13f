/*
 * Supplies wallpaper records to recordsLiveData from one of three sources: paged category requests
 * through WallpaperRepository, a lookup by an ids string, or the shared WallpaperListHolder list
 * with ad entries removed. currentPage and totalPages gate the paging. categoryName, captured in
 * publishRecords, is copied onto each later page's records. Failures show a warning toast. In
 * loadList, failures also finish the hosting Activity when context is one.
 */
package com.renrilin.wallpaper.realpage.details.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.LoadingHelper;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperRepository;
import com.cyridor.yun.major.adunit.huichuancore.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

public class WallpaperViewModel extends ViewModel {

    /**
     * Last page requested; incremented before each request and decremented again if that request
     * fails.
     */
    public int currentPage;
    /**
     * Stays 0 until the first page response arrives, and 0 means no upper limit is applied.
     */
    public int totalPages;
    /**
     * Taken from the holder list in publishRecords and written onto every record of each fetched
     * page.
     */
    public String categoryName;

    public MutableLiveData<List<WallPaperSourceBean.RecordsBean>> recordsLiveData = new MutableLiveData<>();
    public  MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    /**
     * Set true when a page arrives and reset to false by publishRecords.
     */
    public boolean loaded = false;

    public final WallpaperRepository repository;

    public Context context;

    public WallpaperViewModel(Context context, int currentPage) {
        this.context = context;
        repository = new WallpaperRepository();
        this.currentPage = currentPage;
    }

    public void checkContext() {
        if (context != null) {
            if (context instanceof Activity) {
                return;
            }
        }
    }
    public void resetCacheFlag() {
        if (!MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))){
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), false);
        }
    }
    public void finishActivity() {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            }
        }
    }
    public void loadPage(String categoryId, int position, int itemCount, int pageSize, int pageNumber, int sort, int sortBy) {
        // Example: with totalPages 5, a call at currentPage 5 returns at once; before any response
        // (totalPages 0) it never returns here.
        if (currentPage >= totalPages && totalPages > 0) { //判断是否已经加载完了所有条目
            return;
        }
        if (pageNumber == 1) {
            // Only fetches near the end of the list: itemCount 30 and position 22 leave 8 < 10, so
            // the next page is requested.
            if (itemCount - position < 10) {
                currentPage += 1;
                // The key is per category, so each category tracks separately whether its first
                // successful load has happened; !cache is passed to the repository.
                boolean cache = MMVK.INSTANCE.getBoolean(StringDecoder.decode("") + categoryId);

                repository.loadCategoryPage(!cache, categoryId, currentPage, pageSize, sort, sortBy, new IResponse<WallPaperSourceBean>() {
                    @Override
                    public void onSuccess(WallPaperSourceBean object) {
                        handleBean(object);
                    }

                    private void handleBean(WallPaperSourceBean bean) {
                        if (!cache) {
                            MMVK.INSTANCE.putBoolean(StringDecoder.decode("") + categoryId, true);
                        }
                        totalPages = bean.getPages();
                        for (WallPaperSourceBean.RecordsBean recordsBean : bean.getRecords()) {
                            recordsBean.setCategoryName(categoryName);
                        }
                        loaded = true;
                        recordsLiveData.postValue(bean.getRecords());
                    }


                    @Override
                    public void onFailure(String errCode, String msg) {
                        // Rolling back lets the next scroll request the same page again instead of
                        // skipping it.
                        currentPage -= 1;
                        ToastUtil.showWarnToast(StringDecoder.decode(""));

                    }
                });
            }
        }
    }

    public void loadList(String ids) {
        // A null or empty ids string never reaches the repository; loading ends and the Activity
        // is finished.
        if (TextUtils.isEmpty(ids)) {
            LoadingHelper.hide();
            ToastUtil.showWarnToast(StringDecoder.decode(""));
            finishActivity();
            return;
        }
        repository.loadByIds(ids, new IResponse<String>() {
            @Override
            public void onSuccess(String object) {
                handleBody(object);
            }

            private void handleBody(String object) {
                LoadingHelper.hide();
                try {
                    Type type = new TypeToken<List<WallPaperSourceBean.RecordsBean>>() {
                    }.getType();
                    // A null result throws on size() inside the try and is handled like a parse
                    // error: reported through CrashReport, a toast, then finish.
                    List<WallPaperSourceBean.RecordsBean> records = JSON.parseObject(object, type);
                    if (records.size() == 0) {
                        finishActivity();
                        return;
                    }
                    recordsLiveData.postValue(records);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    CrashReport.postCatchedException(throwable);
                    ToastUtil.showWarnToast(StringDecoder.decode(""));
                    finishActivity();
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                LoadingHelper.hide();
                ToastUtil.showWarnToast(StringDecoder.decode(""));
                finishActivity();
            }
        });
    }

    /**
     * Edits the holder's list in place, removing ad records and shifting selectedIndex so it still
     * points at the same wallpaper.
     */
    public void publishRecords(int selectedIndex) {
        List<WallPaperSourceBean.RecordsBean> datas = WallpaperListHolder.getRecords();
        if (datas == null) {
            return;
        }
        int count = datas.size();
        for (int i = 0; i < count; i++) {
            WallPaperSourceBean.RecordsBean recordsBean = datas.get(i);
            if (recordsBean.isAdType()) {
                datas.remove(i);
                // Example: in [w0, ad, w1, w2] with selectedIndex 3, the ad at 1 is removed and
                // the index becomes 2, still w2.
                if (selectedIndex > i) {
                    selectedIndex -= 1;
                }
                count -= 1;
                // Stepping back revisits the element that shifted into slot i after the removal.
                i -= 1;
            }
            // Runs for every record, including removed ads, so categoryName ends as the last
            // record's category.
            categoryName = recordsBean.getCategoryName();
        }
        loaded = false;
        pageLiveData.postValue(selectedIndex);
        recordsLiveData.postValue(datas);
    }

}
