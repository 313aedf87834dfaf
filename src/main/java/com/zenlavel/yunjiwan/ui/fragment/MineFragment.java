/*
 * Fragment that inflates fragment_mine, colours the status bar for that screen and shows a
 * four-column grid of common items. MineFragment_ViewBinding fills the view fields before initData
 * runs. initData registers nine bound views for clicks and attaches the grid adapter. Of those
 * views, only rl_set has click behaviour, which opens SetActivity. The fragment also implements
 * StatusAction and delegates the empty-view display to StatusActionDefaults.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zenlavel.yunjiwan.helper.GridSpaceItemDecoration;
import com.zenlavel.yunjiwan.helper.WGridLayoutManager;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;
import com.zenlavel.yunjiwan.widget.StatusLayout;

import app.module.core.action.StatusAction;
import app.module.core.action.StatusActionDefaults;
import app.weather.adapter.CommonItemAdapter;
import app.module.core.ui.callback.ItemListener;

public class MineFragment extends TitleBarFragment<MActivity> implements StatusAction {

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.rl_set)
    public RelativeLayout rl_set;
    @BindView(R.id.rl_msg)
    public RelativeLayout rl_msg;
    @BindView(R.id.ll_login_y)
    public LinearLayout ll_login_y;
    @BindView(R.id.tv_login_n)
    public TextView tv_login_n;
    @BindView(R.id.ll_balance)
    public LinearLayout ll_balance;
    @BindView(R.id.ll_coin)
    public LinearLayout ll_coin;
    @BindView(R.id.ll_diamond)
    public LinearLayout ll_diamond;
    @BindView(R.id.rl_open_vip)
    public RelativeLayout rl_open_vip;
    @BindView(R.id.rv_item)
    public WrapRecyclerView rv_item;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in initData and null until then.
     */
    public CommonItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public ImmersionBar getStatusBarConfig() {
        // Uses the mine background colour with dark status bar icons and text.
        return ImmersionBar.with(this)
                .statusBarColor(R.color.color_mine_bg)
                .statusBarDarkFont(true);

    }

    @Override
    public void initData() {
        setOnClickListener(rl_set, ll_login_y, iv_head,tv_login_n,rl_msg,ll_coin,ll_diamond,ll_balance,rl_open_vip);


        // Each call appends another decoration, so if initData ran twice on the same view, the
        // spacing would stack.
        rv_item.addItemDecoration(new GridSpaceItemDecoration(30,false));
        rv_item.setLayoutManager(new WGridLayoutManager(getContext(), 4));
        adapter = new CommonItemAdapter(getContext());
        adapter.listener = ItemListener.INSTANCE;
        // Stable ids must be set before setAdapter, because RecyclerView refuses to change this
        // once the adapter has registered observers.
        adapter.setHasStableIds(true);
        rv_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // The other eight registered views fall through here with no action.
        if (view == rl_set) {
            Context context = getContext();
            Intent intent = new Intent(context, SetActivity.class);
            // Starting an activity from a non-activity context needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return null;
    }

    @Override
    public void showEmptyView(int drawableId, int messageId, View.OnClickListener listener) {
        // Delegates to the static default and passes this fragment as the StatusAction.
        StatusActionDefaults.showEmptyView(this, drawableId, messageId, listener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
