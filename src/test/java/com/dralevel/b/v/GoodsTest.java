/*
 * Covers the category screen's sort tabs, the good detail with its banner and full-screen viewer,
 * the blank detail for an unknown id, and the hot tab ordered by sales. names reads the describe
 * text of every row of a list and lays out each row through ShopTest.row. The expected names,
 * prices and ids depend on the goods the backend holds for these ids and categories.
 */
package com.dralevel.b.v;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.GoodTypeActivity;
import com.dralevel.b.v.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends ShopTest {

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.describe));
        }
        return names;
    }

    @Test
    public void categoryListsItsGoodsInEachTabsOrder() {
        GoodTypeActivity type = start(GoodTypeActivity.class, new Intent().putExtra("data", "女装"));
        RecyclerView list = type.findViewById(R.id.rv_list);
        TabLayout tabs = type.findViewById(R.id.tabLayout);
        // Tab 0 keeps the backend's own order, and tabs 1 to 3 each reorder the same three goods.
        // Selecting tab 0 again restores the first order.
        List<String> server = Arrays.asList("夏季黄色短袖t恤", "蕾丝连衣裙", "针织开衫");
        assertEquals(server, names(list));
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("针织开衫", "夏季黄色短袖t恤", "蕾丝连衣裙"), names(list));
        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("夏季黄色短袖t恤", "针织开衫", "蕾丝连衣裙"), names(list));
        tabs.getTabAt(3).select();
        assertEquals(Arrays.asList("蕾丝连衣裙", "针织开衫", "夏季黄色短袖t恤"), names(list));
        // Tapping row 0 under tab 3 opens the detail of the first good in the current order.
        click(row(list, 0));
        assertEquals("5ccfa904d3761600696245d3", started(GoodInfoActivity.class).getStringExtra("data"));
        tabs.getTabAt(0).select();
        assertEquals(server, names(list));
    }

    @Test
    public void detailShowsTheGoodAndItsBannerFullScreen() {
        GoodInfoActivity info = start(GoodInfoActivity.class, new Intent().putExtra("data", "5ccee9b1d3761600695c489c"));
        ViewGroup root = (ViewGroup) info.getWindow().getDecorView();
        assertEquals("夏季黄色短袖t恤", text(root, R.id.name));
        assertEquals("¥ 59.00", text(root, R.id.price));
        assertEquals("运费:免运费", text(root, R.id.by));
        assertEquals("销量：320", text(root, R.id.sales));
        assertEquals("库存：80", text(root, R.id.stock));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Running the main looper 3000 ms lets the banner advance one page, so the full-screen
        // viewer opens on item 1 although child 0 is tapped.
        shadowOf(info.getMainLooper()).idleFor(Duration.ofMillis(3000));
        click(((ViewGroup) info.findViewById(R.id.banner)).getChildAt(0));
        // The viewer is the latest PopupWindow, and its content is a ViewPager; tapping a page
        // dismisses it.
        PopupWindow zoom = shadowOf(info.getApplication()).getLatestPopupWindow();
        assertTrue(zoom.isShowing());
        ViewPager pages = (ViewPager) zoom.getContentView();
        assertEquals(1, pages.getCurrentItem());
        click(pages.getChildAt(0));
        assertFalse(zoom.isShowing());
    }

    @Test
    public void unknownGoodLeavesTheDetailBlank() {
        // An id the backend lacks leaves the name empty. add_car then starts nothing, not even
        // login, although no user is logged in.
        GoodInfoActivity info = start(GoodInfoActivity.class, new Intent().putExtra("data", "nothing"));
        assertEquals("", text(info.getWindow().getDecorView(), R.id.name));
        click(info.findViewById(R.id.add_car));
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void hotTabListsBestSellersFirst() {
        MainActivity main = start(MainActivity.class);
        // rb_wo opens the hot tab, page 1, without a login.
        click(main.findViewById(R.id.rb_wo));
        RecyclerView list = page(main, 1).findViewById(R.id.rv_list);
        assertEquals(9, list.getAdapter().getItemCount());
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < 9; i++) {
            // The note is expected to be a three-character label followed by the sales count, so
            // substring(3) keeps the digits: a note of label plus 320 gives 320.
            int sales = Integer.parseInt(text(row(list, i), R.id.note).substring(3));
            // Sales must fall strictly. last starts at Integer.MAX_VALUE, so row 0 passes, and two
            // equal counts fail.
            assertTrue(sales < last);
            last = sales;
        }
        click(row(list, 0));
        assertEquals("5cd02c3d7b968a0072db0ff6", started(GoodInfoActivity.class).getStringExtra("data"));
    }
}
