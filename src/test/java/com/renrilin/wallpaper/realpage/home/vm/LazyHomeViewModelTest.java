/*
 * Checks both outcomes of LazyHomeViewModel's category request against a local test server. While
 * the server runs, the three categories it serves land in getCategoryData. Once the server stops,
 * a repeated request leaves that LiveData null rather than keeping the old list.
 */
package com.renrilin.wallpaper.realpage.home.vm;

import static com.renrilin.wallpaper.realpage.home.LazyHomeSecInnerFrgTest.await;
import static org.junit.Assert.assertEquals;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperCategoryBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class LazyHomeViewModelTest {

    @Test
    public void postsServerCategoriesThenNullWhenServerIsGone() {
        String host = RuntimeEnvironment.getApplication().getString(R.string.wallpaper_host);
        WallpaperServer.start(host);
        LazyHomeViewModel viewModel = new LazyHomeViewModel();
        viewModel.getWallPaperCategory(1);
        await(() -> viewModel.getCategoryData().getValue() != null);
        List<WallPaperCategoryBean> categories = viewModel.getCategoryData().getValue();
        assertEquals(3, categories.size());
        assertEquals("Nature", categories.get(1).getName());
        // Stopping the server makes the repeated request fail, and the test then waits for the
        // value to go back to null.
        StubServer.stop(host);
        viewModel.getWallPaperCategory(1);
        await(() -> viewModel.getCategoryData().getValue() == null);
    }
}
