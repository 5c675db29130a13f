/*
 * Tests WallpaperViewModel's paging and list loading against the local wallpaper server,
 * collecting every value posted to recordsLiveData in posted. loadPage uses the current index and
 * list size to decide whether to fetch the next page, and keeps currentPage and totalPages.
 * loadList fetches records by comma-separated ids, and publishRecords filters the shared list for
 * the pager. Answers arrive off the main thread, so the tests wait on posted with await.
 */
package com.renrilin.wallpaper.realpage.details.vm;

import static com.renrilin.wallpaper.realpage.details.WallpaperDetailActivityTest.record;
import static com.renrilin.wallpaper.realpage.home.LazyHomeSecInnerFrgTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;
import server.WallpaperServer;

/**
 * The detail list's view model against the wallpaper server stand-in (category "0" holds 25 records, ids 1001..1025).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperViewModelTest {
    private Activity activity;
    private String host;
    private WallpaperViewModel viewModel;
    private final List<List<WallPaperSourceBean.RecordsBean>> posted = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        MMKV.initialize(activity);
        host = activity.getString(R.string.wallpaper_host);
        WallpaperServer.start(host);
        viewModel = new WallpaperViewModel(activity, 0);
        // observeForever needs no lifecycle owner, so every post is captured without an active
        // screen.
        viewModel.recordsLiveData.observeForever(posted::add);
    }

    @After
    public void tearDown() {
        StubServer.stop(host);
    }

    @Test
    public void loadPageAsksForTheNextPageNearTheEndAndSetsTheFirstLoadFlag() {
        viewModel.categoryName = "Hot";
        // At index 15 of 20 this call fetches; the answer holds 20 records, each tagged with
        // categoryName, and 25 records at 20 per page give totalPages 2.
        viewModel.loadPage("0", 15, 20, 20, 1, 0, 0);
        await(() -> posted.size() == 1);
        assertEquals(20, posted.get(0).size());
        assertEquals("Hot", posted.get(0).get(19).getCategoryName());
        assertTrue(viewModel.loaded);
        assertEquals(2, viewModel.totalPages);
        // The flag's key is a hidden prefix (empty here) and the category id.
        assertTrue(MMVK.INSTANCE.getBoolean("0"));

        // At index 0 nothing is fetched and currentPage stays 1. At 35 of 40 the second page is
        // fetched; it holds the last 5 records, from id 1021.
        viewModel.loadPage("0", 0, 20, 20, 1, 0, 0);
        assertEquals(1, viewModel.currentPage);
        viewModel.loadPage("0", 35, 40, 20, 1, 0, 0);
        await(() -> posted.size() == 2);
        assertEquals(5, posted.get(1).size());
        assertEquals(1021, posted.get(1).get(0).getId());
        // Once totalPages is reached, no third page is requested, so currentPage stays 2.
        viewModel.loadPage("0", 44, 45, 20, 1, 0, 0);
        assertEquals(2, viewModel.currentPage);
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        StubServer.stop(host);
        // With the server stopped the request fails and currentPage goes back to 0, so the same
        // page is requested again next time.
        viewModel.loadPage("0", 15, 20, 20, 1, 0, 0);
        // The failure's toast stops at its hidden inflater service name, after the page is given back.
        assertThrows(NullPointerException.class, () -> await(() -> false));
        assertEquals(0, viewModel.currentPage);
    }

    @Test
    public void loadListPostsTheRecordsOfTheIdsAndAnEmptyAnswerFinishesTheScreen() {
        viewModel.loadList("1002,1001");
        await(() -> posted.size() == 1);
        assertEquals(1002, posted.get(0).get(0).getId());
        assertEquals(1001, posted.get(0).get(1).getId());
        // An id the server does not hold returns no records; the model finishes the activity and
        // posts nothing more.
        viewModel.loadList("999");
        await(activity::isFinishing);
        assertEquals(1, posted.size());
    }

    @Test
    public void loadListWithoutIdsStopsAtItsToastWhoseInflaterServiceNameIsHidden() {
        assertThrows(NullPointerException.class, () -> viewModel.loadList(""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void publishRecordsDropsAdRecordsAndKeepsTheSelectedRecord() {
        WallPaperSourceBean.RecordsBean ad1 = record(8, 2, "");
        WallPaperSourceBean.RecordsBean ad2 = record(9, 2, "");
        ad1.setAdType(true);
        ad2.setAdType(true);
        List<WallPaperSourceBean.RecordsBean> list = Arrays.asList(record(1, 2, ""), ad1, record(2, 1, ""), ad2, record(3, 2, ""));
        WallpaperListHolder.setRecords(list);
        List<Integer> pages = new ArrayList<>();
        viewModel.pageLiveData.observeForever(pages::add);
        // Position 4 in a five-item list with ads at 1 and 3 keeps ids 1, 2 and 3. The selected
        // record, id 3, moves to index 2, which pageLiveData posts.
        viewModel.publishRecords(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), pages);
        assertEquals(3, posted.get(0).size());
        assertEquals(3, posted.get(0).get(pages.get(0)).getId());
        assertFalse(viewModel.loaded);
    }
}
