/*
 * Fragment that inflates fragment_home with a tab bar, a pager and a search bar, and reacts to
 * EventMessage objects delivered to onMainThread. HomeFragment_ViewBinding fills the three view
 * fields before initData runs. When an event with code 10086 arrives, the handler moves the pager
 * and the tab bar together to a fixed page.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.database.DataSetObservable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import app.module.core.widget.tab.TabPagerDelegate;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.tab_layout_inside)
    public DslTabLayout tab_layout_inside;
    @BindView(R.id.view_pager)
    public NoScrollViewPager view_pager;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        FragmentManager fm = getChildFragmentManager();
        DataSetObservable pageObservable = new DataSetObservable();
        final List<Fragment> pageFragment = new ArrayList<>();
        List<String> pageTitles = new ArrayList<>();

        // The delegate is built around tab_layout_inside, which must already be bound, so this
        // cannot run before view binding.
        TabPagerDelegate mVpPageAdapter = new TabPagerDelegate(tab_layout_inside);

        setOnClickListener(rl_search);
    }

    @Override
    public void onMainThread(EventMessage eventMessage) {
        // The base class sees the event first; after that, a null message ends the method.
        super.onMainThread(eventMessage);
        if (eventMessage == null) return;
        if (10086 == eventMessage.getCode()) {
            // Switches both the pager and the tab bar to the second page
            try {
                // The event carries no page number, so the target index is always 1. Any failure,
                // for instance a NullPointerException once unbind has cleared the views, is caught
                // and printed rather than escaping the handler.
                int page = 1;
                view_pager.setCurrentItem(page);
                tab_layout_inside.currentItem = page;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
    }
}
