/*
 * Main screen with four tabs: a RecyclerView bottom bar driven by TabAdapter and a ViewPager
 * driven by a FragmentAdapter holding home, apps, store and mine fragments in the same order as
 * the tab items. setCurrentItem keeps the two in step by moving the pager and marking the tab
 * selected. It is reached from the launch intent, from later intents and from restored state. Back
 * needs a double press before the task is sent to the background.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.MFragment;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.DoubleClickHelper;
import com.zenlavel.yunjiwan.ui.fragment.AppsFragment;
import com.zenlavel.yunjiwan.ui.fragment.HomeFragment;
import com.zenlavel.yunjiwan.ui.fragment.MineFragment;
import com.zenlavel.yunjiwan.ui.fragment.StoreFragment;

import app.weather.adapter.TabAdapter;
import app.weather.callback.MainBackPressedTask;

import app.base.FragmentAdapter;
import app.base.input.KeyboardHelper;

public class MainActivity extends MActivity
        implements TabAdapter.TabSelectListener {

    @BindView(R.id.vp_home_pager)
    public ViewPager mViewPager;
    /** 底部导航条 */
    @BindView(R.id.nv_home_navigation)
    public RecyclerView mNavigationView;

    /** 导航栏适配器 */
    public TabAdapter navAdapter;

    /** Fragment 适配器 */
    public FragmentAdapter<MFragment<?>> fragmentAdapter;

    @Override
    public int getLayoutId() {
        return 2131427362;
    }

    @Override
    public void initData() {
        // 初始化主页导航条
        navAdapter = new TabAdapter(this);
        // Tab order must match the order of the fragments added below, because one position index
        // selects both. The first label is a literal; the others come from string resources.
        navAdapter.addItem(new TabAdapter.TabItem("云游戏",
                ContextCompat.getDrawable(this, 2131165399)));
        navAdapter.addItem(new TabAdapter.TabItem(getString(2131755050),
                ContextCompat.getDrawable(this, 2131165398)));
        navAdapter.addItem(new TabAdapter.TabItem(getString(2131755451),
                ContextCompat.getDrawable(this, 2131165401)));
        navAdapter.addItem(new TabAdapter.TabItem(getString(2131755218),
                ContextCompat.getDrawable(this, 2131165400)));
        // Tab selection callbacks come back to this activity; onDestroy clears this reference.
        navAdapter.listener = this;
        mNavigationView.setAdapter(navAdapter);

        // 初始化适配器
        fragmentAdapter = new FragmentAdapter<>(this);
        fragmentAdapter.addFragment(new HomeFragment());
        fragmentAdapter.addFragment(new AppsFragment());
        fragmentAdapter.addFragment(new StoreFragment());
        fragmentAdapter.addFragment(new MineFragment());
        mViewPager.setAdapter(fragmentAdapter);
        // The launch intent picks the first tab through the same path as later intents; with no
        // fragmentClass value the pager stays on its first page.
        onNewIntent(getIntent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pager page is saved; on restore, setCurrentItem derives the tab selection from
        // it.
        outState.putInt("fragmentIndex", mViewPager.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which selects the first tab.
        setCurrentItem(savedInstanceState.getInt("fragmentIndex"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching both adapters and the tab listener drops the references from the views and the
        // tab adapter back to this activity.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        navAdapter.listener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 查找传入的 Fragment 类对应的页面位置
        Class<?> fragmentClass = (Class<?>) getSerializable("fragmentClass");
        int index = -1;
        if (fragmentClass != null) {
            for (int i = 0; i < fragmentAdapter.fragments.size(); i++) {
                if (fragmentClass.getName().equals(fragmentAdapter.fragments.get(i).getClass().getName())) {
                    index = i;
                    break;
                }
            }
        }
        setCurrentItem(index);
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a toast. A press that DoubleClickHelper counts as a double
        // click sends the task to the background and runs MainBackPressedTask 300 ms later.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(2131755309);
        } else {
            moveTaskToBack(false);
            postDelayed(new MainBackPressedTask(this), 300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMainThread(EventMessage event) {
        super.onMainThread(event);

    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }

    public final void setCurrentItem(int position) {
        // -1 is the "no match" value from onNewIntent; other values are not range-checked here.
        if (position == -1) {
            return;
        }

        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }

        if (navAdapter != null) {
            // 切换导航栏按钮
            navAdapter.selectedPosition = position;
            navAdapter.notifyDataSetChanged();
        }
    }
}
