/*
 * Exercises the cart tab: adding goods, which needs a login, then ticking rows, the select-all
 * toggle, the total bar, clearing ticks by event, and buying the ticked rows. SHIRT and CLOTH are
 * good ids held by the backend. The totals below show they cost 59.00 and 9.90 and are listed in
 * that order.
 */
package com.dralevel.b.v;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralevel.b.v.activity.BuyActivity;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.LoginActivity;
import com.dralevel.b.v.activity.MainActivity;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.mjb.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class CartTest extends ShopTest {
    private static final String SHIRT = "5ccee9b1d3761600695c489c";
    private static final String CLOTH = "5cd02c3d7b968a0072db0ff6";

    /** The bar under the rows, whose price is the total. */
    private static String total(View cart) {
        // The count and price views share one parent, so the bar is reached from the count view.
        View bar = (View) cart.findViewById(R.id.num).getParent();
        return text(bar, R.id.num) + " " + text(bar, R.id.price);
    }

    @Test
    public void addingToCartNeedsLoginThenReloadsTheCart() {
        // With no user, adding asks for login and names the home screen as the one that asked.
        addToCart(SHIRT);
        assertEquals("首页", started(LoginActivity.class).getStringExtra("data"));

        login();
        MainActivity main = start(MainActivity.class);
        addToCart(SHIRT);
        assertEquals("已加入购物车", toast());
        addToCart(CLOTH);
        // Adding while a MainActivity exists reloads its cart page, which now has two rows.
        assertEquals(2, ((RecyclerView) page(main, 2).findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void ticksTotalAndBuyTheTickedRows() {
        login();
        MainActivity main = start(MainActivity.class);
        addToCart(SHIRT);
        addToCart(CLOTH);
        click(main.findViewById(R.id.rb_faxian));
        View cart = page(main, 2);
        RecyclerView list = cart.findViewById(R.id.rv_list);
        // Buying with nothing ticked is refused.
        click(cart.findViewById(R.id.buy));
        assertEquals("请选择要购买的商品", toast());

        click(row(list, 0).findViewById(R.id.check));
        assertEquals("商品数量:1 ¥59.00", total(cart));
        click(row(list, 1).findViewById(R.id.check));
        assertEquals("商品数量:2 ¥68.90", total(cart));
        // With every row ticked, all unticks them all; pressed again it ticks both rows: 59.00 +
        // 9.90 = 68.90.
        click(cart.findViewById(R.id.all));
        assertEquals("商品数量:0 ¥0.00", total(cart));
        click(cart.findViewById(R.id.all));
        assertEquals("商品数量:2 ¥68.90", total(cart));
        // An event with code 100011 is expected to clear every tick.
        EventBus.getDefault().post(new MessageEvent<>("", 100011));
        assertEquals("商品数量:0 ¥0.00", total(cart));
        click(row(list, 1).findViewById(R.id.check));
        assertEquals("商品数量:1 ¥9.90", total(cart));

        click(cart.findViewById(R.id.buy));
        Intent buy = started(BuyActivity.class);
        List<GoodsBean> bought = buy.getParcelableArrayListExtra("data");
        assertEquals(1, bought.size());
        assertEquals("清洁抹布", bought.get(0).getServerData().getDescribe());
        // The order-placed event removes the bought row. The shirt row stays, and tapping it opens
        // its detail by id.
        EventBus.getDefault().post(new MessageEvent<>("下单成功", 0));
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertEquals(SHIRT, started(GoodInfoActivity.class).getStringExtra("data"));
    }
}
