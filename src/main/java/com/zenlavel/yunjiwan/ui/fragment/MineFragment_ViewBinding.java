/*
 * Butter Knife binder for MineFragment. The constructor resolves every required view in the
 * inflated layout and stores ten of them in the fragment's fields; unbind clears exactly those
 * ten. The remaining lookups, such as tv_name, tv_user_id, tv_vip, ll_game, tv_coin, tv_diamond,
 * tv_balance, tv_surplus_time and rv_game, are held only in locals. They add no fields, but
 * binding still fails if the layout lacks any of them or gives one another type.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.CssTextView;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.rl_set = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
        target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.ll_login_y = Utils.findRequiredViewAsType(source, R.id.ll_login_y, "field 'll_login_y'", LinearLayout.class);
        // Looked up into a local only: the view must exist, but the fragment keeps no reference to
        // it.
        TextView tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        TextView tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        target.tv_login_n = Utils.findRequiredViewAsType(source, R.id.tv_login_n, "field 'tv_login_n'", TextView.class);
        target.rl_open_vip = Utils.findRequiredViewAsType(source, R.id.rl_open_vip, "field 'rl_open_vip'", RelativeLayout.class);
        TextView tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        target.ll_coin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
        LinearLayout ll_game = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'll_game'", LinearLayout.class);
        TextView tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
        target.ll_diamond = Utils.findRequiredViewAsType(source, R.id.ll_diamond, "field 'll_diamond'", LinearLayout.class);
        TextView tv_diamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tv_diamond'", TextView.class);
        target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
        // Must be a CssTextView, not just any TextView, or the lookup throws.
        CssTextView tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", CssTextView.class);
        TextView tv_surplus_time = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tv_surplus_time'", TextView.class);
        target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", WrapRecyclerView.class);
        // The second recycler view is checked but not stored; only rv_item reaches the fragment.
        WrapRecyclerView rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", WrapRecyclerView.class);
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first ensures that a repeated unbind throws instead of nulling the
        // fields twice.
        this.target = null;

        target.rl_set = null;
        target.rl_msg = null;
        target.iv_head = null;
        target.ll_login_y = null;
        target.tv_login_n = null;
        target.rl_open_vip = null;
        target.ll_coin = null;
        target.ll_diamond = null;
        target.ll_balance = null;
        // The fields cleared here match the set the constructor assigned, so a field added on one
        // side needs the same change on the other.
        target.rv_item = null;
    }
}
