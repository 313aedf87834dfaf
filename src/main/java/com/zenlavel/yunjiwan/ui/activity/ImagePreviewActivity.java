/*
 * Full-screen image pager. initData reads a list of image paths and a start index from the launch
 * extras, wraps a PhotoAdapter in a RecyclerPagerAdapter for the ViewPager, and picks a position
 * display by image count: nothing for one image, dots for two to nine, and an "n/total" text
 * counter for ten or more, which onPageSelected fills in. Tapping an image or the top bar closes
 * the screen, and the save button is visible only when the isShowButton extra is true.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;

import app.weather.adapter.PhotoAdapter;
import app.weather.callback.PreviewBackClickListener;
import app.weather.callback.PreviewSaveClickListener;

import app.base.BaseAdapter;
import app.base.RecyclerPagerAdapter;
import app.base.input.KeyboardHelper;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public final class ImagePreviewActivity extends MActivity implements  ViewPager.OnPageChangeListener, BaseAdapter.OnItemClickListener {
    public ViewPager viewPager;
    public TextView saveButton;
    public CircleIndicator indicator;
    public RelativeLayout backLayout;
    public PhotoAdapter pagerAdapter;
    /**
     * Last selected page index, set only by onPageSelected; with a single image it is never
     * called, so the value stays 0.
     */
    public int currentPage;
    /**
     * Copy of the isShowButton extra, which reads as false when the extra is absent.
     */
    public boolean isShowButton;
    public TextView pageCounter;

    @Override
    public int getLayoutId() {
        return 2131427360;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_image_preview_pager);
        saveButton = findViewById(R.id.btn_preview_save_image);
        backLayout = findViewById(R.id.rl_top_view);
        indicator = findViewById(R.id.indicator_count);
        pageCounter = findViewById(R.id.tv_page_counter);
    }
    @Override
    public void initData() {
        backLayout.setOnClickListener(new PreviewBackClickListener(this));
        ArrayList<String> imagePaths = getStringArrayList("picPreview");
        isShowButton = getIntent().getBooleanExtra("isShowButton", false);
        if (isShowButton) { //是否显示底部按钮
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
        // The save button's visibility is already set, but a missing or empty list closes the
        // activity here, so no adapter is attached and pagerAdapter stays null.
        if (imagePaths == null || imagePaths.isEmpty()) {
            finish();
            return;
        }
        // 设置适配器
        pagerAdapter = new PhotoAdapter(this);
        pagerAdapter.setData(imagePaths);
        pagerAdapter.setOnItemClickListener(this);
        viewPager.setAdapter(new RecyclerPagerAdapter(pagerAdapter));
        // With one image neither the dots nor the counter is shown and the start index is ignored,
        // so the pager stays on page 0. With 5 images the dots are bound to the pager; with 12 the
        // counter is shown and this activity listens for page changes.
        if (imagePaths.size() != 1) { //只有一张图不显示指示器
            //少于十张图用指示器显示，10张以上用分数显示
            if (imagePaths.size() < 10) {
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager(viewPager);
            } else {
                pageCounter.setVisibility(View.VISIBLE);
                viewPager.addOnPageChangeListener(this);
            }
            // 跳转至指定图片
            int index = getInt("picIndex");
            // Only the upper bound of the index is checked; an index past the end falls back to
            // page 0 without moving the pager. onPageSelected is called directly so the counter
            // text is right before any swipe.
            if (index < imagePaths.size()) {
                viewPager.setCurrentItem(index);
                onPageSelected(index);
            } else {
                onPageSelected(0);
            }
        }
        saveButton.setOnClickListener(new PreviewSaveClickListener(this));
    }
    @Override
    public void onClick(android.view.View view) {}
    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the page listener that initData adds for ten or more images.
        viewPager.removeOnPageChangeListener(this);
    }

    /**
     * 当前被选中item的page
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The counter is 1-based: position 3 of 12 images shows "4/12". The total comes from the
        // adapter, not the original list.
        pageCounter.setText(position + 1 + "/" + pagerAdapter.getItemCount());
    }

    /**
     * item点击
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, android.view.View itemView, int position) {
        // A tap on any image closes the preview, and the isFinishing guard stops repeated taps
        // from calling finish again.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onRightClick(android.view.View view) {
    }
    @Override
    public void onTitleClick(android.view.View view) {
    }
    @Override
    public void hideKeyboard(android.view.View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }
    @Override
    public void showKeyboard(android.view.View view) {
        KeyboardHelper.showKeyboard(this, view);
    }
    @Override
    public void toggleSoftInput(android.view.View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }
}
