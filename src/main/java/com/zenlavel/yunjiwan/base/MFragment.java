/*
 * Ties binding and EventBus registration to the fragment's view, not to the fragment object: it
 * registers in onViewCreated and unregisters in onDestroyView, so a fragment kept on the back
 * stack without a view gets no messages. initData runs only after binding, so subclasses can use
 * their bound views there. Each view recreation repeats binding, registration and initData, so
 * initData must cope with running more than once.
 */
package com.zenlavel.yunjiwan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getLayoutId(), binds the ButterKnife fields, receives EventBus messages
 * in onMainThread while its view exists, then runs initData().
 */
public abstract class MFragment<A extends MActivity> extends Fragment {

    public abstract int getLayoutId();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** EventBus 消息，在主线程回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
    }
}
