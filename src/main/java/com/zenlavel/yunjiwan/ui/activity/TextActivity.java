/*
 * Shows a text document from the app's assets under a title. start passes the title in the intent,
 * initData sets the title bar and chooses the file from that title, and readAsset loads the whole
 * file as UTF-8 text.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文本页面：标题为 "title"，正文是 assets 里对应的文档（用户协议 / 隐私政策）
 */
public class TextActivity extends MActivity {

    public TitleBar titlebar;
    public TextView tvText;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, TextActivity.class);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        titlebar = findViewById(R.id.titlebar);
        tvText = findViewById(R.id.tv_text);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        titlebar.titleView.setText(title);
        // 两个调用方只传 "用户协议" 或 "隐私政策"
        String file = "隐私政策".equals(title) ? "privacy.txt" : "agreement.txt";
        // Any title other than the privacy one, including null, shows the agreement file.
        tvText.setText(readAsset(file));
    }

    // 按 UTF-8 读出 assets 里的文本
    private String readAsset(String file) {
        try (InputStream in = getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1 and decodes only once at the end. A
            // multi-byte character split across two chunks is therefore still decoded correctly.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so the screen fails
            // instead of showing empty text.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
