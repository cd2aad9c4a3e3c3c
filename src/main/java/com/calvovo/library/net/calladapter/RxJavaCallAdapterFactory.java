/*
 * Retrofit call adapter factory that builds NetObservable return types on top of retrofit's RxJava
 * adapter. It keeps that adapter as a delegate and also hands it every other return type.
 */
package com.calvovo.library.net.calladapter;

import com.calvovo.library.net.NetObservable;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import rx.Observable;

/**
 * Lets API methods return NetObservable&lt;T&gt;: the call becomes an rx Observable through
 * retrofit's RxJava adapter and is wrapped. Other return types go to that adapter as they are.
 */
public class RxJavaCallAdapterFactory extends CallAdapter.Factory {
    private final retrofit2.adapter.rxjava.RxJavaCallAdapterFactory rx =
            retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Any other return type, such as Observable<User>, is answered entirely by the delegate.
        if (getRawType(returnType) != NetObservable.class) {
            return rx.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("NetObservable return type must be parameterized as NetObservable<Foo>");
        }
        // For NetObservable<User> the item type is User, and for NetObservable<? extends User> the
        // upper bound gives User as well.
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The delegate is then asked for Observable<User>, so it builds its adapter exactly as for
        // a method returning Observable<User>.
        Type observableType = TypeToken.getParameterized(Observable.class, item).getType();
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> adapter =
                (CallAdapter<Object, Observable<Object>>) rx.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, NetObservable<Object>>() {
            @Override
            public Type responseType() {
                // Retrofit uses this type to pick the response converter, so the body is parsed as
                // the type the delegate reports, User in the example above.
                return adapter.responseType();
            }

            @Override
            public NetObservable<Object> adapt(Call<Object> call) {
                return new NetObservable<>(adapter.adapt(call));
            }
        };
    }
}
