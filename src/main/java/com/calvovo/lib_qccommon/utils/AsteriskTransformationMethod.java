/*
 * Password masking that shows a fixed number of asterisks, however many characters the field
 * really holds. getTransformation wraps the source in a CharSequence whose length is the
 * configured count and whose characters are all '*'.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 自定义密码输入样式，隐藏字符变为*，长度默认为3个*长度
 */
public class AsteriskTransformationMethod extends PasswordTransformationMethod {

    /**
     * 密码字符个数
     */
    private int length = 3;

    public AsteriskTransformationMethod() {

    }

    public AsteriskTransformationMethod(int length) {
        this.length = length;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Example: the source "hello" with the default length 3 displays "***"; an empty source
        // also shows three asterisks.
        return new PasswordCharSequence(source, length);
    }

    private static class PasswordCharSequence implements CharSequence {
        private int length;
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source, int length) {
            mSource = source;
            this.length = length;
        }

        public int length() {
            // The reported length is the configured count, not the source's length, so indexes up
            // to that count are answered.
            return length;
        }

        /**
         * Returns asterisks for the requested range, never the real source characters.
         */
        public CharSequence subSequence(int start, int end) {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                sb.append('*');
            }
            return sb.toString();
        }

        public char charAt(int index) {
            return '*';
        }
    }
}
