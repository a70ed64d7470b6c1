/*
 * Checks buying and orders against rows written directly to the backend. save builds an AVObject
 * owned by the logged-in user's id and this package, then stores it. The first test buys one good
 * end to end and opens the new order from the order tab. The second test seeds orders of types 2
 * and 3, then checks each row's label and detail.
 */
package com.dralevel.b.v;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avos.avoscloud.AVObject;
import com.dralevel.b.v.activity.BuyActivity;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.MainActivity;
import com.dralevel.b.v.activity.MyAddressActivity;
import com.dralevel.b.v.activity.OrderInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderTest extends ShopTest {

    /** Saves a row of the logged-in user and this package, as the app's screens do. */
    private static AVObject save(String className, String... fields) {
        AVObject row = new AVObject(className);
        // The address table keys the owner as userID and every other table as user_id. The id
        // equals the one login() saves, so the app's per-user lookups find these rows.
        row.put(className.equals("MyAddress") ? "userID" : "user_id", "5cd000000000000000000001");
        row.put("package_name", "com.dralevel.b.v");
        // fields alternates key and value, so ("type", "2") puts type=2; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        row.saveInBackground(null);
        return row;
    }

    private static AVObject address() {
        return save("MyAddress", "name", "张三", "phone", "13700000000", "address", "北京路1号");
    }

    @Test
    public void buyingPlacesAnOrderThatTheOrderTabOpens() {
        login();
        address();
        MainActivity main = start(MainActivity.class);
        click(start(GoodInfoActivity.class, new Intent().putExtra("data", "5ccee9b1d3761600695c489c")).findViewById(R.id.buy));
        BuyActivity buy = follow(BuyActivity.class);
        View page = buy.getWindow().getDecorView();
        // Buying straight from the detail page carries one good, so the count is 1 and the total
        // 59.00.
        assertEquals("共1件商品 合计:¥ 59.00", text(page, R.id.number) + " " + text(page, R.id.total));
        click(buy.findViewById(R.id.submit));
        // Submitting without an address is refused. Choosing a row finishes the chooser and fills
        // the buy screen, after which the order goes through.
        assertEquals("请选择收货地址", toast());
        assertFalse(buy.isFinishing());
        click(buy.findViewById(R.id.address));
        MyAddressActivity chooser = follow(MyAddressActivity.class);
        click(row((RecyclerView) chooser.findViewById(R.id.gridView), 0));
        assertTrue(chooser.isFinishing());
        click(buy.findViewById(R.id.submit));
        assertEquals("下单成功", toast());
        assertTrue(buy.isFinishing());

        // The order page of the earlier MainActivity shows the new order first. Its detail shows
        // the pending label, the address, the total, the count and a labelled order time.
        click(row((RecyclerView) page(main, 3).findViewById(R.id.rv_list), 0));
        page = follow(OrderInfoActivity.class).getWindow().getDecorView();
        assertEquals("待收货 张三 13700000000 北京路1号 合计:¥ 59.00 共计1件商品", text(page, R.id.add) + " " + text(page, R.id.name) + " "
                + text(page, R.id.num) + " " + text(page, R.id.address) + " " + text(page, R.id.pprice) + " " + text(page, R.id.number));
        assertTrue(text(page, R.id.time).startsWith("下单时间："));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void orderDetailLabelsEachStatusAndHidesTheBottomBar() {
        login();
        // The order's address field holds the address row as the JSON text of its toString.
        String address = address().toString();
        for (String type : new String[]{"2", "3"}) {
            // Each order has an empty good_list and a total of 9.90. Types 2 and 3 should show the
            // received and cancelled labels.
            save("MyOrder", "type", type, "address", address, "good_list", "[]", "t_price", "9.90");
        }
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_order));
        RecyclerView orders = page(main, 3).findViewById(R.id.rv_list);
        String[] labels = {"已收货", "已取消"};
        // Rows are expected in the order saved, and each detail hides its bottom bar.
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(orders, i), R.id.status));
            click(row(orders, i));
            OrderInfoActivity info = follow(OrderInfoActivity.class);
            assertEquals(labels[i], text(info.getWindow().getDecorView(), R.id.add));
            assertEquals(View.GONE, info.findViewById(R.id.bottom).getVisibility());
        }
    }
}
