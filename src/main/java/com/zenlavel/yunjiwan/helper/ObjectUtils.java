/*
 * Static helpers that tolerate null: an unchecked cast, value equality that also compares
 * CharSequence contents, a class-name-plus-hash tag, a null default, a null-safe hash, and an
 * emptiness test for arrays, text, collections and maps. The class holds no state, and its private
 * constructor prevents creating instances.
 */
package com.zenlavel.yunjiwan.helper;

import common.log.LogUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * 对象工具类
 */
public class ObjectUtils {

    private static final String TAG = "ObjectUtils";

    private ObjectUtils() {
        // 工具类不允许实例化
    }

    /**
     * 将 Object 对象转换为目标类型对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object object) {
        // Because of erasure the cast is not checked here, so a wrong target type throws
        // ClassCastException only where the caller assigns or uses the result.
        return object == null
                ? null
                : (T) object;
    }

    /**
     * 比较两个对象的值是否相等
     */
    public static <T> boolean equals(T a, T b) {
        // Both null counts as equal; exactly one null counts as unequal. After these two checks
        // neither value is null.
        if ((a == null) && (b == null)) {
            return true;
        }

        if ((a == null) || (b == null)) {
            return false;
        }

        try {
            if ((a instanceof String) && (b instanceof String)) {
                // 字符串直接使用 String.equals 比较
                return a.equals(b);
            } else if ((a instanceof CharSequence) && (b instanceof CharSequence)) {
                // 逐个字符比较
                CharSequence aText = (CharSequence) a;
                // Compares contents character by character, so a String "ab" and a StringBuilder
                // holding "ab" are equal, although String.equals alone would return false for
                // them.
                CharSequence bText = (CharSequence) b;
                int length = aText.length();
                if (length != bText.length()) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (aText.charAt(i) != bText.charAt(i)) {
                        return false;
                    }
                }
                return true;
            } else {
                // 直接相等比较，不考虑数组类型，因为数组对象是没有重写 Object.equals
                return a.equals(b);
            }
        } catch (Exception e) {
            // An exception thrown by an equals implementation is logged and treated as not equal
            // instead of reaching the caller.
            LogUtils.log("equals");
            return false;
        }
    }

    /**
     * 获取一个对象的标记
     *
     * @param object    对象
     */
    public static String getObjectTag(Object object) {
        if (object == null) {
            return null;
        }
        // 类名 + 十六进制哈希值
        Class type = object.getClass();
        // Name and hash are joined without a separator, for example "java.lang.Object" plus hash
        // 1b6d3586 gives "java.lang.Object1b6d3586". The hash comes from hashCode, so overriding
        // types may give equal tags to distinct objects.
        return type.getName() + Integer.toHexString(object.hashCode());
    }

    /**
     * 如果值为空则返回默认值
     *
     * @param value     值
     * @param other     默认值
     */
    public static <T> T getOrDefault(T value, T other) {
        return value == null ? other : value;
    }

    /**
     * 获取对象的哈希值，对象为 null 时返回 0
     */
    public static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * 判断对象是否为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        try {
            // Array.getLength handles primitive arrays as well, so new int[0] counts as empty.
            if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
                return true;
            }
            if (obj instanceof CharSequence && obj.toString().length() == 0) {
                return true;
            }
            if (obj instanceof Collection && ((Collection<?>) obj).isEmpty()) {
                return true;
            }
            if (obj instanceof Map && ((Map<?, ?>) obj).isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            LogUtils.log("isEmpty");
        }
        // Any other type, such as a number or a Boolean, is never empty, even when its value is 0
        // or false.
        return false;
    }

    /**
     * 判断对象是否不为空
     */
    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    /**
     * 校验一个对象是否为空
     */
    public static <T> T requireNonNull(T obj, String message) {
        // Throws NullPointerException with the given message when obj is null; otherwise returns
        // obj unchanged.
        return Objects.requireNonNull(obj, message);
    }

}
