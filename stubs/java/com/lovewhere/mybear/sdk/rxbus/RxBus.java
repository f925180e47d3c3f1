// Stand-in for the app SDK's RxBus: a posted code runs, on the main thread, every registered
// object's public no-arg methods annotated @Subscribe with that code.
package com.lovewhere.mybear.sdk.rxbus;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Integer> bus = PublishSubject.<Integer>create().toSerialized();
    private final Map<Object, Disposable> subscriptions = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return getDefault();
    }

    public static RxBus get() {
        return getDefault();
    }

    public void register(final Object subscriber) {
        Disposable old = subscriptions.put(subscriber, bus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer code) throws Exception {
                        for (Method method : subscriber.getClass().getMethods()) {
                            Subscribe subscribe = method.getAnnotation(Subscribe.class);
                            if (subscribe != null && subscribe.code() == code
                                    && method.getParameterTypes().length == 0) {
                                method.invoke(subscriber);
                            }
                        }
                    }
                }));
        if (old != null) {
            old.dispose();
        }
    }

    public void unregister(Object subscriber) {
        Disposable disposable = subscriptions.remove(subscriber);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void post(int code) {
        bus.onNext(code);
    }
}
