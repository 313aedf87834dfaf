/*
 * Fragment that inflates fragment_store and registers its search bar with this fragment's click
 * handler. StoreFragment_ViewBinding sets rl_search before initData runs, so the registration sees
 * a bound view.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.database.DataSetObservable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends TitleBarFragment<MActivity> {

    /**
     * Set by StoreFragment_ViewBinding and null again after its unbind.
     */
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public void initData() {
        FragmentManager fm = getChildFragmentManager();
        DataSetObservable pageObservable = new DataSetObservable();
        final List<Fragment> pageFragment = new ArrayList<>();
        List<String> pageTitles = new ArrayList<>();

        // Taps on the search bar arrive at onClick.
        setOnClickListener(rl_search);
    }

    @Override
    public void onClick(View view) {
    }
}
