/*
 * Links MainActivity to the application's singleton graph, which is the graph Hilt_MyApplication
 * owns. The constructor registers a context-available listener that pulls two objects from that
 * graph into MainActivity's fields. singletonComponent() reaches the graph by casting the
 * Application. The activity reports itself as its own component, so Hilt's fragment code finds
 * fragmentComponentBuilder() here. Every fragment component it builds wraps that same singleton
 * graph.
 */
package com.solvonix;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.BetCache;
import unnamed.ComponentData;
import unnamed.FragmentComponentImpl;
import unnamed.PrefsStorage;

/**
 * Base for MainActivity: injects userRepository and sessionStore from the singleton graph when the
 * context becomes available (during super.onCreate), and builds the fragment component that the
 * Hilt fragments and dialogs ask it for.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object>,
        GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public Hilt_MainActivity() {
        // The cast to MainActivity means any other subclass of this base throws ClassCastException
        // when the listener runs.
        addOnContextAvailableListener(context -> {
            ComponentData component = singletonComponent();
            ((MainActivity) this).userRepository = (BetCache) component.betCache.get();
            ((MainActivity) this).sessionStore = (PrefsStorage) component.prefsStorage.get();
        });
    }

    private ComponentData singletonComponent() {
        // Needs an Application that implements GeneratedComponentManager and returns a
        // ComponentData, as Hilt_MyApplication does; otherwise a cast throws.
        return (ComponentData) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // Returning the activity itself lets Hilt's fragment managers cast it to
        // FragmentComponentBuilderEntryPoint.
        return this;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not kept, so every fragment gets an equivalent component.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() call makes a new component, but all of them share the one singleton
                // graph.
                return new FragmentComponentImpl(singletonComponent());
            }
        };
    }
}
