package com.threshold.rxbus2;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Stand-in for RxBus2 (not served): an event bus on RxJava2 whose sticky events reach later subscribers. */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickies = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void postSticky(Object event) {
        stickies.put(event.getClass(), event);
        bus.onNext(event);
    }

    /** The last sticky event of this type (if any), then every later one. */
    public <T> Observable<T> ofStickyType(final Class<T> type) {
        return Observable.defer(new Callable<ObservableSource<T>>() {
            public ObservableSource<T> call() {
                Object last = stickies.get(type);
                Observable<T> live = bus.ofType(type);
                return last == null ? live : live.startWith(type.cast(last));
            }
        });
    }
}
