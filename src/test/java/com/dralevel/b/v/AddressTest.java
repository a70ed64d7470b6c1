/*
 * Checks the address book with the account from ShopTest.login: adding, listing, deleting and
 * choosing addresses, and the add screen's refusal of empty fields. add types the three fields and
 * taps save. It returns the screen so that a test can retype after a refusal.
 */
package com.dralevel.b.v;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralevel.b.v.activity.AddAddressActivity;
import com.dralevel.b.v.activity.MyAddressActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends ShopTest {

    private static AddAddressActivity add(AddAddressActivity add, String name, String phone, String address) {
        type(add, R.id.name, name);
        type(add, R.id.phone, phone);
        type(add, R.id.address, address);
        click(add.findViewById(R.id.save));
        return add;
    }

    @Test
    public void addressesAreAddedListedDeletedAndChosen() {
        login();
        MyAddressActivity mine = start(MyAddressActivity.class);
        // With no addresses the no view is visible; it hides once rows exist.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no).getVisibility());
        click(mine.findViewById(R.id.add));
        assertTrue(add(follow(AddAddressActivity.class), "张三", "13700000000", "北京路1号").isFinishing());
        // This address is added from a separately started screen, yet the list in mine is expected
        // to show both rows without being reopened.
        add(start(AddAddressActivity.class), "李四", "13600000000", "上海路2号");
        RecyclerView list = mine.findViewById(R.id.gridView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, mine.findViewById(R.id.no).getVisibility());

        click(row(list, 0).findViewById(R.id.delete));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李四", text(row(list, 0), R.id.name));
        // A row tap in the plain book does nothing. With type extra "1" the book acts as a chooser
        // and finishes on a tap.
        click(row(list, 0));
        assertFalse(mine.isFinishing());
        MyAddressActivity chooser = start(MyAddressActivity.class, new Intent().putExtra("type", "1"));
        click(row((RecyclerView) chooser.findViewById(R.id.gridView), 0));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void addingRefusesEmptyFields() {
        login();
        // A name of only a space is refused like an empty one. Each later call retypes all three
        // fields on the same screen.
        AddAddressActivity add = add(start(AddAddressActivity.class), " ", "13700000000", "北京路1号");
        assertEquals("请输入收货人", toast());
        add(add, "张三", "", "北京路1号");
        assertEquals("请输入手机号", toast());
        add(add, "张三", "13700000000", "");
        assertEquals("请输入收货地址", toast());
        assertFalse(add.isFinishing());
    }
}
