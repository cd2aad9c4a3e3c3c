/*
 * Forwards unsubscribe and isUnsubscribed to the wrapped rx Subscription, and keeps no state of
 * its own.
 */
package com.calvovo.library.net;

import rx.Subscription;

/**
 * The subscription of a request made through NetObservable; unsubscribing cancels the request.
 */
public class NetSubscription implements Subscription {
    private final Subscription subscription;

    public NetSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }
}
