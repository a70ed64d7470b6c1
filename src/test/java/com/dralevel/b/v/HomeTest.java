/*
 * Checks the main screen: the Home tab's banner, picture links, category shortcut and recommended
 * grid. It then checks the tab bar, whose order, cart and me tabs ask for login until a user
 * exists and which also follow tab events from the event bus. Finally it checks the back key,
 * which closes the screen only on the second press.
 */
package com.dralevel.b.v;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.GoodTypeActivity;
import com.dralevel.b.v.activity.LoginActivity;
import com.dralevel.b.v.activity.MainActivity;
import com.dralevel.b.v.mjb.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ShopTest {

    @Test
    public void homeShowsRecommendedGoodsAndOpensThem() {
        MainActivity main = start(MainActivity.class);
        assertEquals("Home", main.getSupportActionBar().getTitle());
        ViewGroup banner = main.findViewById(R.id.banner);
        // After the looper runs 3000 ms, banner child 0 opens a different good, so the banner
        // advances on its own timer.
        click(banner.getChildAt(0));
        assertEquals("5cd4257330863b007021e154", started(GoodInfoActivity.class).getStringExtra("data"));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(3000));
        click(banner.getChildAt(0));
        assertEquals("5ccee89f0237d7006f3518ec", started(GoodInfoActivity.class).getStringExtra("data"));
        // im2 opens a fixed good, and l6 opens a category by its label.
        click(main.findViewById(R.id.im2));
        assertEquals("5ccee79a7b968a0072cea3ce", started(GoodInfoActivity.class).getStringExtra("data"));
        click(main.findViewById(R.id.l6));
        assertEquals("日用品", started(GoodTypeActivity.class).getStringExtra("data"));

        RecyclerView grid = main.findViewById(R.id.rv_list);
        // The grid holds five recommended goods. Row 2's detail shows a real name, so the row
        // passes a valid id.
        assertEquals(5, grid.getAdapter().getItemCount());
        click(row(grid, 2));
        GoodInfoActivity info = follow(GoodInfoActivity.class);
        assertEquals("领袖情侣衬衫", text(info.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void tabsAskForLoginUntilLoggedInAndBackClosesOnSecondPress() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.fl_id);
        click(main.findViewById(R.id.rb_wo));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Hot", main.getSupportActionBar().getTitle());
        // rb_order with no user asks for login with the order label and leaves the pager on page
        // 1.
        click(main.findViewById(R.id.rb_order));
        assertEquals("订单", started(LoginActivity.class).getStringExtra("data"));
        assertEquals(1, pager.getCurrentItem());
        // Swiping to the cart page also asks for login and returns to page 1. The looper must run
        // first, and the swipe starts exactly one activity.
        pager.setCurrentItem(2, true);
        shadowOf(main.getMainLooper()).idle();
        assertEquals("购物车", started(LoginActivity.class).getStringExtra("data"));
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        assertEquals(1, pager.getCurrentItem());

        // After login the tabs switch: cart is page 2, and the me tab is page 4 with the action
        // bar hidden.
        login();
        click(main.findViewById(R.id.rb_faxian));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Cart", main.getSupportActionBar().getTitle());
        click(main.findViewById(R.id.rb_jiu));
        assertEquals(4, pager.getCurrentItem());
        assertFalse(main.getSupportActionBar().isShowing());
        // An event whose message is a tab label switches the pager: the order label goes to page 3
        // and the home label to page 0.
        EventBus.getDefault().post(new MessageEvent<>("订单", 0));
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Order", main.getSupportActionBar().getTitle());
        EventBus.getDefault().post(new MessageEvent<>("首页", 0));
        assertEquals(0, pager.getCurrentItem());

        // The first back press only shows the exit toast; the second one finishes the screen.
        main.onBackPressed();
        assertEquals("Exit at once. Thank you.", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
