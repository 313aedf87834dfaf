/*
 * Fragment that inflates fragment_apps and routes taps on its download area and search bar to this
 * fragment's click handler. AppsFragment_ViewBinding fills both view fields before initData runs,
 * so the click registration there sees bound views rather than nulls.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.database.DataSetObservable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;

import java.util.ArrayList;
import java.util.List;

public class AppsFragment extends TitleBarFragment<MActivity> {

    /**
     * Filled by AppsFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.rl_download)
    public RelativeLayout rl_download;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apps;
    }

    @Override
    public void initData() {
        FragmentManager fm = getChildFragmentManager();
        DataSetObservable pageObservable = new DataSetObservable();
        final List<Fragment> pageFragment = new ArrayList<>();
        List<String> pageTitles = new ArrayList<>();

        // Both views send their taps to onClick.
        setOnClickListener(rl_download,ll_search);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
