/*
 * Text view that measures how many lines some text needs at a given width and, past a line limit,
 * offers a collapsed and an expanded form that a tap toggles. setLimit prepares both spannable
 * strings and shows the expanded one first, and the selected state records which form is visible.
 */
package com.calvovo.widget.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CollapsibleTextView extends AppCompatTextView {

    public CollapsibleTextView(Context context) {
        super(context);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public void setLimit(int maxline, int maxWidth, String text) {
        TextPaint pain = getPaint();
        // The layout uses the view's own paint, so the line count matches how this view would wrap
        // the text at maxWidth.
        StaticLayout layout = new StaticLayout(text, pain, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            int lineCount = layout.getLineCount();
        if (lineCount > maxline) {
            String temp = text +"   收起";
            notElipseString = new SpannableString(temp);
            notElipseString.setSpan(new UnderlineSpan(), temp.length() - 2,
                    temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cuts a little before the first character of the line after the limit: if that line
            // starts at offset 40, end is 38 and 37 characters are kept before the suffix.
            int end = layout.getLineStart(maxline)-2;
            temp = text.substring(0, end -1) + "...更多";

            elipseString = new SpannableString(temp);
            elipseString.setSpan(new UnderlineSpan(), temp.length() - 2, temp.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Expanded text is shown first and selected is set true, so the first tap collapses
            // it.
            setText(notElipseString);
            setSelected(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        setText(elipseString);
                        setSelected(false);
                    } else {
                        setText(notElipseString);
                        setSelected(true);
                    }
                }
            });
        }
        else {
            // Short text clears any toggle listener left by an earlier call.
            setText(text);
            setOnClickListener(null);
        }


    }

    private SpannableString elipseString;
    private SpannableString notElipseString;
}
