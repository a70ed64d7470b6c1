package com.dralevel.b.v;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.AVOSCloud;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.MainActivity;
import com.dralevel.b.v.bean.MyUser;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.UserShared;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Starts each test as a new process would: a fresh backend, event bus and no user in memory. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    @Before
    public void newProcess() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MyApplication.myUser = null;
        AVOSCloud.initialize(RuntimeEnvironment.getApplication(), "YOUR_APP_ID", "YOUR_APP_KEY");
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** The intent of the activity that was asked for last, checked to be for expected. */
    protected static Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that was asked for last. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        return start(expected, started(expected));
    }

    /** Logs the stand-in's user in as a start after an earlier login does: from the saved account. */
    protected static void login() {
        MyUser user = new MyUser();
        user.setUsername("13800000000");
        user.setObjectId("5cd000000000000000000001");
        new UserShared(RuntimeEnvironment.getApplication()).saveAccount(user);
        MyApplication.loadUser();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of MainActivity's tab page at index. */
    protected static View page(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    protected static void addToCart(String goodId) {
        click(start(GoodInfoActivity.class, new Intent().putExtra("data", goodId)).findViewById(R.id.add_car));
    }

    /** The row view at position, once the list is laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
