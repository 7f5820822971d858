/*
 * Dagger factory that supplies the String key from PosterViewModel_HiltModules.KeyModule through
 * one shared instance; provide() rejects a null result.
 */
package com.quadafen.android.player.poster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

    public final class PosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
        @Override
        public String get() {
            return provide();
        }

        public static PosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
            return PosterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
        }

        public static String provide() {
            return Preconditions.checkNotNullFromProvides(PosterViewModel_HiltModules.KeyModule.provide());
        }

        /**
         * Java initializes the holder class on the first access to INSTANCE, so the singleton is
         * created lazily and only once.
         */
        private static final class InstanceHolder {
            private static final PosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PosterViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
