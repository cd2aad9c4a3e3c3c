/*
 * Turns a TextView's edits into an RxJava 1 Observable of strings. addTextViewWatcher stores the
 * view. Each subscription then attaches its own TextWatcher, which emits the whole text after
 * every change and nothing at subscribe time. Unsubscribing detaches that watcher again.
 */
package com.calvovo.lib_qccommon.contactselector;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Emits the text of a TextView each time it changes, as the source of a search.
 */
public class TextViewChangedOnSubscribe implements Observable.OnSubscribe<String> {

    private TextView mTextView;

    /**
     * Call this before subscribing, because call() registers its watcher on the view stored here
     * and later removes it from that view.
     */
    public void addTextViewWatcher(TextView textView) {
        mTextView = textView;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits that arrive after unsubscription are dropped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(s.toString());
                }
            }
        };
        mTextView.addTextChangedListener(watcher);
        // The action runs on unsubscribe, so a finished search leaves no listener on the view.
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                mTextView.removeTextChangedListener(watcher);
            }
        }));
    }
}
