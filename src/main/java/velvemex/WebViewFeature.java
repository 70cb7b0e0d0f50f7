package velvemex;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import boundary.BoundaryReflection;

/**
 * A WebView feature that may be supported by the framework or by the WebView APK.
 * Every instance registers itself in a shared set.
 */
public abstract class WebViewFeature implements ConditionallySupportedFeature {
    /**
     * Only the constructor adds to this set, so it holds exactly the instances created so far. It
     * is not synchronized.
     */
    private static final Set<WebViewFeature> FEATURES = new HashSet<>();
    private final String name;
    private final String flagName;

    WebViewFeature(@NonNull String name, @NonNull String flagName) {
        this.name = name;
        this.flagName = flagName;

        // This registration runs before any subclass constructor body has finished.
        FEATURES.add(this);
    }

    /**
     * Return whether the framework supports this feature on the running SDK version.
     */
    public abstract boolean isSupportedByRuntime();

    /**
     * Return an unmodifiable view of all WebViewFeature instances.
     *
     * @return an unmodifiable set of all WebViewFeature instances.
     */
    @NonNull
    public static Set<WebViewFeature> getAllFeatures() {
        // This is a live view, not a copy, so features created later also appear in it.
        return Collections.unmodifiableSet(FEATURES);
    }

    /**
     * @return the name of this WebViewFeature.
     */
    @Override
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Return whether the WebView APK reports support for this feature's flag.
     */
    public boolean isSupportedByWebView() {
        // The first call loads FeatureNames, which asks the WebView factory for its flags.
        return BoundaryReflection.containsFeature(FeatureNames.SUPPORTED_FEATURES, flagName);
    }

    /**
     * A feature is supported if either {@link WebViewFeature#isSupportedByRuntime} or
     * {@link WebViewFeature#isSupportedByWebView} returns true.
     */
    @Override
    public boolean isSupported() {
        // The runtime check comes first. When it is true, the WebView lookup, and the factory
        // query it may trigger, are skipped.
        return isSupportedByRuntime() || isSupportedByWebView();
    }

    /**
     * Feature that the framework always supports.
     */
    public static class AlwaysSupportedFeature extends WebViewFeature {
        AlwaysSupportedFeature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return true;
        }
    }

    /**
     * Feature that the framework never supports; only the WebView APK can report it.
     */
    public static class UnsupportedFeature extends WebViewFeature {
        UnsupportedFeature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return false;
        }
    }

    /**
     * The framework supports this from API 24 (N); below that, only the WebView flag counts.
     */
    public static class Sdk24Feature extends WebViewFeature {
        Sdk24Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        }
    }

    /**
     * The framework supports this from API 26 (O).
     */
    public static class Sdk26Feature extends WebViewFeature {
        Sdk26Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }

    /**
     * The framework supports this from API 27 (O_MR1).
     */
    public static class Sdk27Feature extends WebViewFeature {
        Sdk27Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
        }
    }

    /**
     * The framework supports this from API 28 (P).
     */
    public static class Sdk28Feature extends WebViewFeature {
        Sdk28Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }
    }

    /**
     * The framework supports this from API 29 (Q).
     */
    public static class Sdk29Feature extends WebViewFeature {
        Sdk29Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }

    public static class Sdk33Feature extends WebViewFeature {
        Sdk33Feature(@NonNull String name, @NonNull String flagName) {
            super(name, flagName);
        }
        @Override
        public final boolean isSupportedByRuntime() {
            // The literal 33 stands in for the constant named in the trailing comment.
            return Build.VERSION.SDK_INT >= 33; //Build.VERSION_CODES.TIRAMISU
        }
    }

    // Lazily loaded feature flags reported by the WebView APK.
    private static class FeatureNames {
        /**
         * This holder class defers the factory query until first use. After that the query runs
         * once, and the set stays fixed for the process.
         */
        static final Set<String> SUPPORTED_FEATURES =
                new HashSet<>(Arrays.asList(WebViewGlueCommunicator.getFactory().getSupportedFeatures()));
    }
}
