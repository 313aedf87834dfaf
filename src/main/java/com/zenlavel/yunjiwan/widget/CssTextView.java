/*
 * TextView that turns chosen substrings of its current text into clickable, coloured spans.
 * addLink copies the text with its spans into a SpannableStringBuilder, adds a LinkSpan at each
 * match, sets the text back and installs LinkMovementMethod so taps reach the spans.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以把正文中的某段文字变成链接的 TextView
 */
public class CssTextView extends AppCompatTextView {

    public CssTextView(Context context) {
        super(context);
    }

    public CssTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把当前文字里每一处 text 变成可点击的链接
     *
     * @param text      要变成链接的文字
     * @param listener  点击时回调，参数为 text
     * @param underline 是否加下划线
     * @param color     链接颜色
     */
    public void addLink(String text, OnLinkClickListener listener, boolean underline, int color) {
        // Works on the text already set, so setText must come first. Because existing spans are
        // copied, several addLink calls can add links for different texts.
        SpannableStringBuilder builder = new SpannableStringBuilder(getText());
        String content = builder.toString();
        int start = content.indexOf(text);
        // The length check keeps an empty text from matching at index 0 over and over.
        while (start >= 0 && text.length() > 0) {
            int end = start + text.length();
            builder.setSpan(new LinkSpan(text, listener, underline, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each search resumes after the previous match, so matches never overlap.
            start = content.indexOf(text, end);
        }
        setText(builder);
        // Without a movement method, taps are not delivered to ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 链接点击回调
     */
    public interface OnLinkClickListener {
        void onLinkClick(String text);
    }

    private static final class LinkSpan extends ClickableSpan {

        private final String text;
        private final OnLinkClickListener listener;
        private final boolean underline;
        private final int color;

        LinkSpan(String text, OnLinkClickListener listener, boolean underline, int color) {
            this.text = text;
            this.listener = listener;
            this.underline = underline;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                // The listener receives the linked text, so one listener can tell several links
                // apart.
                listener.onLinkClick(text);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Colour and underline come from the arguments given to addLink, not from the theme's
            // link colour.
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }
}
