/*
 * Application subclass that stores itself in a static field from onCreate onward and owns one
 * shared DataChangeObservable for broadcasting data changes.
 */
package com.tallavel.worktime.app;

import android.app.Application;

import java.util.Observable;

public class AppLication extends Application {
    private static AppLication instance;
    private final DataChangeObservable dataChangeObservable = new DataChangeObservable();

    public static AppLication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public DataChangeObservable getDataChangeObservable() {
        return dataChangeObservable;
    }

    public static class DataChangeObservable extends Observable {
        public void dataChange() {
            // Observable only notifies observers after setChanged, so without this call dataChange
            // would reach no observer.
            setChanged();
            notifyObservers();
        }
    }
}
