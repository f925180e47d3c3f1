// Stand-in for the app SDK's BasePresenter: holds model and view and drops the pending requests
// on detach.
package com.lovewhere.mybear.sdk.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<M, V> {
    protected M model;
    protected V view;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final RxManager rxManager = new RxManager();

    public abstract Object getModelObject();

    public abstract void release();

    public void attachMV(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public void detachMV() {
        disposables.clear();
        release();
        model = null;
        view = null;
    }

    public class RxManager {
        public void register(Disposable disposable) {
            disposables.add(disposable);
        }
    }
}
