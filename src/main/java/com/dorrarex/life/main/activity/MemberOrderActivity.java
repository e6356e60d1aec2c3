/*
 * Shows a member order list in a ViewPager under a title bar. onCreate reads the "orderid" extra
 * and inflates the layout. initView looks up the title bar and pager, initEvent wires the back
 * button, and initData builds a single AllMemberFragment page and selects page orderId. Clicks on
 * the tab ids switch pages, and tabs 1 and 2 also subscribe to a bus channel whose code-31 message
 * reloads the all-orders fragment.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;
import com.dorrarex.life.members.fragment.AllMemberFragment;
import com.dorrarex.life.members.fragment.MemberFragment;
import com.dorrarex.life.members.fragment.NopayFragment;
import com.dorrarex.life.members.fragment.ProblemFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.AGUI.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述：会员商品订单列表
 */
public class MemberOrderActivity extends AGUIBaseActivity {
    private final static String TAG = MemberOrderActivity.class.getSimpleName();
    private CustomTitleBar mTitleBar;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Backing list for PagerAdapter: getCount and getItem read it directly, so it must be filled
     * before the adapter is attached to the pager.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Used both as the AllMemberFragment constructor argument and as the initial page index.
     */
    private int orderId = 0;

    private MemberFragment memberFragment = null;
    private NopayFragment nopayFragment = null;
    private ProblemFragment problemFragment = null;
    /**
     * The only fragment ever created; the other three fields stay null.
     */
    private AllMemberFragment allMemberFragment = null;//全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to 0 when the intent has no "orderid" extra.
        orderId = intent.getIntExtra("orderid",0);
        setContentView(R.layout.activity_member_order);
    }

    @Override
    public void initView() {
        // Views are looked up from R.layout.activity_member_order, so this must run after
        // setContentView in onCreate.
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("");
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void initEvent() {
        // The activity itself is the click listener, and widgetOnClick matches
        // titlebar_item_left_back and finishes.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
    }

    @Override
    public void initData() {
        //默认全部
        allMemberFragment = new AllMemberFragment(MemberOrderActivity.this,orderId);
        // Added before the adapter is created so getCount already returns 1 when the pager is
        // attached.
        mFragments.add(allMemberFragment);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // ViewPager clamps the index to the page count, so with one page an orderId of 3 still
        // shows page 0.
        mViewPager.setCurrentItem(orderId);
    }
    @Override
    public void widgetOnClick(View v) {
        // ll_main jumps to page 0 without subscribing, while ll_chat and ll_shop subscribe and
        // then jump to page 1 or 2. Passing false skips the smooth scroll, and invalidate forces a
        // redraw.
        switch (v.getId()){
            case R.id.ll_main:
                mViewPager.setCurrentItem(0,false);
                mViewPager.invalidate();
                break;
            case R.id.ll_chat:
                selectedTab(1);
                mViewPager.setCurrentItem(1,false);
                mViewPager.invalidate();
                break;
            case R.id.ll_shop:
                selectedTab(2);
                mViewPager.setCurrentItem(2,false);
                mViewPager.invalidate();
                break;
            case R.id.titlebar_item_left_back:
                finish();
                break;
        }
    }
    private void selectedTab(int position) {
        // The position argument is not read. The call only registers an observer on the
        // "login_global_bus_key" channel, bound to this activity's lifecycle, so delivery stops
        // when the activity is destroyed.
        LiveEventBus.get("login_global_bus_key", Message.class).observe(MemberOrderActivity.this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // Only code 31 shows the toast and reloads allMemberFragment, and the null check
                // covers the case where initData has not built it; any other code is ignored.
                if(msg.what== 31){
                    showToast("修改成功！",0);
                    if(allMemberFragment!=null) allMemberFragment.getInfo();
                }
            }
        });
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // No message ids are handled, so every message falls through to default.
        int msgId = msg.what;
        switch(msgId)
        {
            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Pages come straight from mFragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the
     * visible page to RESUMED, and other pages stop at STARTED.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        /**
         * Because super is not called, FragmentPagerAdapter never detaches a fragment that scrolls
         * out of the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are never destroyed, the fragments stay alive
        }
    }
}
