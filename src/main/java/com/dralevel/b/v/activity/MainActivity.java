/*
 * Hosts the app's five main pages in a ViewPager driven by a row of radio-button tabs, keeping the
 * pager position, the checked tab and the title bar in step. initData starts the cloud backend,
 * loads the user, registers for EventBus messages and builds every page fragment up front; the
 * adapter only hands those instances out. Tabs 2 to 4 are gated on MyApplication.myUser, and tab
 * clicks, swipes and string events all move the pager. A back press exits only when it follows
 * another within two seconds.
 */
package com.dralevel.b.v.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVOSCloud;
import com.dralevel.b.v.R;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.fragment.CarFragment;
import com.dralevel.b.v.fragment.MainFragment;
import com.dralevel.b.v.fragment.MyFragment;
import com.dralevel.b.v.fragment.OrderFragment;
import com.dralevel.b.v.fragment.SellersFragment;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
	@BindView(R.id.fl_id)
	ViewPager viewpager;
	@BindView(R.id.rb_weixin)
	RadioButton rbWeixin;
	@BindView(R.id.rb_wo)
	RadioButton rbWo;
	@BindView(R.id.rb_faxian)
	RadioButton rbFaxian;
	@BindView(R.id.rb_jiu)
	RadioButton rbJiu;
	@BindView(R.id.rg_zu)
	RadioGroup rgZu;
	
	/**
	 * Pages by tab index 0 to 4, filled once in initData and never replaced, so the adapter's
	 * count is always 5.
	 */
	private Fragment [] fragment = new Fragment[5];
	/**
	 * Tab buttons in the same index order as fragment, so a page position checks its own tab;
	 * index 3 is rb_order, which has no bound field and is fetched with findViewById.
	 */
	private RadioButton [] radioButtons = new RadioButton[5];

	@Override
	public void initData() {
		setTitleHideBack("Home");
		AVOSCloud.applicationContext=null;
		AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");
		MyApplication.loadUser();
		EventBus.getDefault().register(this);
		fragment[0]=new MainFragment();
		fragment[1]=new SellersFragment();
		fragment[2]=new CarFragment();
		fragment[3]=new OrderFragment();
		fragment[4]=new MyFragment();

		MyPageAdapter adapter=new MyPageAdapter(getSupportFragmentManager());
		viewpager.setAdapter(adapter);
		// A limit of 6 exceeds the 5 pages, so the pager keeps every fragment alive instead of
		// destroying off-screen ones.
		viewpager.setOffscreenPageLimit(6);
		radioButtons[0]= findViewById(R.id.rb_weixin);
		radioButtons[1]= findViewById(R.id.rb_wo);
		radioButtons[2]= findViewById(R.id.rb_faxian);
		radioButtons[3]= findViewById(R.id.rb_order);
		radioButtons[4]= findViewById(R.id.rb_jiu);
		
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab row in step with swipes and with each setCurrentItem call that
				// changes the page, including those in onViewClicked and Event.
				radioButtons[position].setChecked(true);
				// Tabs 2, 3 and 4 need a logged-in user. Swiping onto one with myUser null opens
				// LoginActivity once with that tab's label and goes back to tab 1, the only page
				// a swipe reaches them from.
				if(position==2&&MyApplication.myUser==null){
					open(LoginActivity.class,"购物车");
				}
				if(position==3&&MyApplication.myUser==null){
					open(LoginActivity.class,"订单");
				}
				if(position==4&&MyApplication.myUser==null){
					open(LoginActivity.class,"我的");
				}
				if(position>=2&&MyApplication.myUser==null){
					viewpager.setCurrentItem(1, false);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}


   class MyPageAdapter extends FragmentPagerAdapter {

		public MyPageAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			return fragment[position];
		}
		@Override
		public int getCount() {
			return fragment.length;
		}
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_main;
	}

	/**
	 * Clicking a gated tab while logged out opens LoginActivity with the tab's label and leaves
	 * the pager where it is; otherwise the pager jumps without animation and the title changes,
	 * with tab 4 hiding the title bar instead.
	 */
	@OnClick({R.id.rb_weixin, R.id.rb_wo, R.id.rb_faxian, R.id.rb_order, R.id.rb_jiu})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rb_weixin:
				viewpager.setCurrentItem(0, false);
				setTitleHideBack("Home");
				break;
			case R.id.rb_wo:
				viewpager.setCurrentItem(1, false);
				setTitleHideBack("Hot");
				break;
			case R.id.rb_faxian:
				if(MyApplication.myUser==null){
					open(LoginActivity.class,"购物车");
				}else{
					viewpager.setCurrentItem(2, false);
					setTitleHideBack("Cart");
				}

				break;
			case R.id.rb_order:
				if(MyApplication.myUser==null){
					open(LoginActivity.class,"订单");
				}else{
					viewpager.setCurrentItem(3, false);
					setTitleHideBack("Order");

				}
				break;
			case R.id.rb_jiu:
				if(MyApplication.myUser==null){
					open(LoginActivity.class,"我的");
				}else{
					hideTitleBar();
					viewpager.setCurrentItem(4, false);
				}

				break;
		}
	}
	private long time;
	@Override
	public void onBackPressed() {
		// Exits only on a second press within 2000 ms: a first press at 10000 gives 10000 - 0 >
		// 2000 and shows the toast; one at 11500 gives 1500 and finishes.
		if ((System.currentTimeMillis() - time) > 2000) {
			Toast.makeText(this, "Exit at once. Thank you.", Toast.LENGTH_SHORT).show();
		} else {
			finish();
		}
		time = System.currentTimeMillis();
	}

	/**
	 * Maps a string payload to a page and title, ignoring unknown strings; getData() must be
	 * non-null since equals is called on it. A page change still passes through onPageSelected and
	 * its login check.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(MessageEvent event) {
		if(event.getData().equals("退出登录")){
			viewpager.setCurrentItem(0, false);
			setTitleHideBack("Home");
		}else if(event.getData().equals("订单")){
			viewpager.setCurrentItem(3, false);
			setTitleHideBack("Order");
		}else if(event.getData().equals("我的")){
			viewpager.setCurrentItem(4, false);
			hideTitleBar();
		}else if(event.getData().equals("首页")){
			viewpager.setCurrentItem(0, false);
			setTitleHideBack("Home");
		}else if(event.getData().equals("购物车")){
			viewpager.setCurrentItem(2, false);
			setTitleHideBack("Cart");
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}


}
