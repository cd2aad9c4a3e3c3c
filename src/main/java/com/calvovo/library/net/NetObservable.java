/*
 * Wraps an RxJava 1 Observable so that it subscribes on BaseApplication.io() and delivers on the
 * Android main thread, then offers several subscribe variants. subscribeCache routes the stream
 * through HttpCache with a cache-then-remote-change strategy and unwraps each DataResult to its
 * data. doOnNext chains a dependent request: it maps each response to another NetObservable and
 * flattens that wrapper's observable. Because the constructor applies the scheduler transform,
 * every wrapper, including the one doOnNext builds, already carries the io-to-main threading.
 */
package com.calvovo.library.net;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.httpcache.cache.HttpCache;
import com.calvovo.library.httpcache.model.DataResult;
import com.calvovo.library.httpcache.strategy.CacheStrategy;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;

import java.lang.reflect.Type;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NetObservable<T> {

    private Observable<T> observable;

    public interface OnNext<T> {
        void onNext(T response);
    }

    public interface OnError {
        void onError(Exception e);
    }


    public interface OnDoNext<T, R> {
        NetObservable<R> doNext(T response);
    }

    public NetObservable(Observable<T> observable) {
        // Composing the transform here means every subscribe method below inherits io subscription
        // and main-thread delivery without repeating it.
        this.observable = observable.compose(schedulersTransformer());
    }

    public Observable<T> getObservable() {
        return observable;
    }

    public  final NetSubscription subscribe(BaseSubscriber<T> subscriber) {
        return new NetSubscription(observable.subscribe(subscriber));
    }

    //返回缓存数据，当数据变化时返回新数据
    public final  NetSubscription subscribeCache(String uniqueKey, Type type, BaseSubscriber<T> subscriber){
        // Each DataResult from the cache layer becomes a one-item observable of its data, and the
        // scheduler transform is applied again so the subscriber still receives on the main
        // thread.
        return new NetSubscription(observable.compose(HttpCache.Companion.getInstance().transformObservable(uniqueKey,type, CacheStrategy.cacheRemoteChange()))
                .flatMap(new Func1<DataResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(DataResult<T> data) {
                        return Observable.create(new Observable.OnSubscribe<T>() {
                            @Override
                            public void call(Subscriber<? super T> subscriber) {
                                subscriber.onNext(data.getData());
                                subscriber.onCompleted();
                            }
                        });
                    }
                })
                .compose(schedulersTransformer())
                .subscribe(subscriber));
    }

    public  final  NetSubscription subscribe(OnNext<T> onNext) {
        return subscribe(onNext, null);
    }

    /**
     * Either callback may be null, and events without a callback are dropped. onError receives the
     * ResponeThrowable passed to BaseSubscriber, which is an Exception.
     */
    public final  NetSubscription subscribe(final OnNext<T> onNext, final OnError onError) {
        return new NetSubscription(observable.subscribe(new BaseSubscriber<T>() {
            @Override
            public void onNext(T response) {
                if (onNext != null) {
                    onNext.onNext(response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (onError != null) {
                    onError.onError(throwable);
                }
            }
        }));
    }

    /**
     * The subscription is added to the caller's CompositeSubscription so it is unsubscribed with
     * that group, and the raw Subscription is returned rather than a NetSubscription.
     */
    public final Subscription subscribe(BaseSubscriber<T> subscriber, CompositeSubscription subscriptions){
        Subscription subscription = observable.subscribe(subscriber);
        subscriptions.add(subscription);
        return subscription;
    }

    public <R> NetObservable<R> doOnNext(final OnDoNext<T, R> onDoNext) {

        // observeOn(io) moves delivery off the main thread, so doNext and the next request's setup
        // run on an io thread. The wrapper built below brings the chained results back to the main
        // thread.
        Observable<R> observable = this.observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Func1<T, Observable<R>>() {
            @Override
            public Observable<R> call(T response) {

                NetObservable<R> netObservable = onDoNext.doNext(response);
                if (netObservable == null) {
                    return null;
                } else {
                    return netObservable.getObservable();
                }
            }
        });
        return new NetObservable<>(observable);
    }

    /**
     * Builds a new transformer on each call: subscribe and unsubscribe on BaseApplication.io(),
     * observe on the main thread.
     */
    Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(BaseApplication.io())
                        .unsubscribeOn(BaseApplication.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
