/*
 * Builds a SpannableString in which every occurrence of a keyword gets a foreground colour span.
 */
package com.zenlavel.yunjiwan.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 把 text 中每一处 keyword 染成 color
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each search resumes at the end of the last match, so matches never overlap. For
            // example, keyword "aa" in "aaa" colours only the first two characters.
            start = text.indexOf(keyword, end);
        }
        return spannable;
    }
}
