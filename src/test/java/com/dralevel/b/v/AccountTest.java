/*
 * Drives the login, register and me-tab screens through their views, then checks the toasts, the
 * current tab, the cached MyApplication.myUser and which activity was asked for. Each test starts
 * with no user in memory, which ShopTest's setup ensures. logIn types both fields and then clicks
 * the logo view, which these tests use as the submit button. The backend is expected to hold
 * account 13800000000 with password 123456; 13811111111 is expected to be unknown.
 */
package com.dralevel.b.v;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dralevel.b.v.activity.LoginActivity;
import com.dralevel.b.v.activity.MainActivity;
import com.dralevel.b.v.activity.MyAddressActivity;
import com.dralevel.b.v.activity.RegisterActivity;
import com.dralevel.b.v.mjb.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends ShopTest {

    private static void logIn(LoginActivity login, String name, String pass) {
        type(login, R.id.name, name);
        type(login, R.id.pass, pass);
        click(login.findViewById(R.id.logo));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsBackendErrors() {
        // The data extra names the screen that asked for login; here it is the label that the me
        // tab sends, as meTabShowsTheUserAndLogsOut expects from rb_jiu.
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("data", "我的"));
        // A name of only a space is expected to count as empty, so the phone-number toast comes
        // before any password check.
        logIn(login, " ", "123456");
        assertEquals("Please enter your phone number", toast());
        logIn(login, "13800000000", "");
        assertEquals("Please input a password", toast());
        logIn(login, "13800000000", "654321");
        assertEquals("Password error", toast());
        logIn(login, "13811111111", "123456");
        assertEquals("The user is not registered", toast());
        // After these four refusals the screen stays open and no user is cached.
        assertFalse(login.isFinishing());
        assertNull(MyApplication.myUser);
    }

    @Test
    public void loginKeepsTheAccountAndOpensTheTabThatAsked() {
        MainActivity main = start(MainActivity.class);
        // rb_jiu is the me tab, page 4. With no user it asks for login instead of switching, so
        // follow opens that request.
        click(main.findViewById(R.id.rb_jiu));
        LoginActivity login = follow(LoginActivity.class);
        logIn(login, "13800000000", "123456");
        // A successful login finishes the login screen and moves the still-open MainActivity to
        // the tab that asked, whose name view then shows the account.
        assertTrue(login.isFinishing());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.fl_id)).getCurrentItem());
        assertEquals("13800000000", text(page(main, 4), R.id.name));

        // Clearing myUser alone does not log out. A new MainActivity still opens the cart tab,
        // page 2, without asking for login, so it restores the account the login kept.
        MyApplication.myUser = null;
        main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_faxian));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.fl_id)).getCurrentItem());
    }

    @Test
    public void registeredAccountCanLogIn() {
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("data", "首页"));
        click(login.findViewById(R.id.register));
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.name, "13900000000");
        // A name with no password is refused, and with both fields filled the screen finishes.
        click(register.findViewById(R.id.register));
        assertEquals("Please input a password", toast());
        type(register, R.id.pass, "abc123");
        click(register.findViewById(R.id.register));
        assertTrue(register.isFinishing());

        // Registering the same number a second time is expected to be refused, which leaves the
        // screen open.
        RegisterActivity again = start(RegisterActivity.class);
        type(again, R.id.name, "13900000000");
        type(again, R.id.pass, "other");
        click(again.findViewById(R.id.register));
        assertFalse(again.isFinishing());

        // The first LoginActivity still works after the register screens, and the new password
        // caches that user.
        logIn(login, "13900000000", "abc123");
        assertEquals("13900000000", MyApplication.myUser.getUsername());
    }

    @Test
    public void meTabShowsTheUserAndLogsOut() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_jiu));
        android.view.View me = page(main, 4);
        assertEquals("13800000000", text(me, R.id.name));
        // started also removes this intent from the queue, so the check after logout sees only the
        // login request.
        click(me.findViewById(R.id.address));
        started(MyAddressActivity.class);

        // Logout returns to Home, page 0, and clears the saved account: reloading it leaves myUser
        // null, and the me tab asks for login again.
        click(me.findViewById(R.id.logout));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.fl_id)).getCurrentItem());
        assertEquals("Home", main.getSupportActionBar().getTitle());
        MyApplication.loadUser();
        assertNull(MyApplication.myUser);
        click(main.findViewById(R.id.rb_jiu));
        assertEquals("我的", started(LoginActivity.class).getStringExtra("data"));
    }
}
