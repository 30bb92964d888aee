/*
 * Owns the process's single ComponentData graph and hands it to activities through
 * generatedComponent(). onCreate injects nightModeHolder from that graph before the platform's own
 * onCreate work.
 */
package com.solvonix;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.AppModule;
import unnamed.ComponentData;
import unnamed.NightModeHolder;

/**
 * Base for MyApplication: owns the one singleton graph and injects nightModeHolder before
 * super.onCreate(), as Hilt does.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {

    private ComponentData component;

    @Override
    public final synchronized Object generatedComponent() {
        // The graph is created on first request under the method's lock, so concurrent first
        // callers get the same instance.
        if (component == null) {
            component = new ComponentData(getApplicationContext(), new AppModule());
        }
        return component;
    }

    @Override
    public void onCreate() {
        ((MyApplication) this).nightModeHolder = (NightModeHolder) ((ComponentData) generatedComponent()).appStorage.get();
        super.onCreate();
    }
}
