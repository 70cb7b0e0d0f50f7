package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.connector.AnalyticsConnector;

import app.inject.Deferred;
import app.inject.Provider;

import app.logging.Logger;

import app.analytics.events.AnalyticsWrapper;
import app.analytics.events.EventLogger;
import app.analytics.events.ListenerBridge;
import app.analytics.events.NoOpEventLogger;
import app.analytics.events.TimedEventDispatcher;

import app.analytics.listeners.AnalyticsListener;
import app.analytics.listeners.DeferredListenerRegistry;
import app.analytics.listeners.ListenerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Handles interactions between Firebase Analytics and Firebase Crashlytics. */
public class AnalyticsBridge {

  private final Provider<AnalyticsConnector> analyticsProvider;
  /**
   * Starts as the deferred registry and is swapped for a ListenerBridge once Analytics is
   * available. It is volatile so calls made outside the lock see the swap.
   */
  private volatile ListenerRegistry listener;
  /**
   * Listeners added while still deferred, kept so they can be replayed into the new bridge.
   * Guarded by this.
   */
  private final List<AnalyticsListener> pendingListeners;
  private volatile EventLogger eventLogger;

  /** Initializes a new bridge with a no-op EventLogger that can be replaced on demand. */
  public AnalyticsBridge(Provider<AnalyticsConnector> analyticsProvider) {
    this(analyticsProvider, new DeferredListenerRegistry(), new NoOpEventLogger());
  }

  /** Initializes a new bridge with the indicated analytics provider. */
  public AnalyticsBridge(
          Provider<AnalyticsConnector> analyticsProvider,
          @NonNull ListenerRegistry listenerRegistry,
          @NonNull EventLogger eventLogger) {
    this.analyticsProvider = analyticsProvider;
    this.listener = listenerRegistry;
    this.pendingListeners = new ArrayList<>();
    this.eventLogger = eventLogger;
    // Runs last so every field is set in case whenAvailable calls back at once.
    this.subscribeToAnalytics();
  }

  private void subscribeToAnalytics() {
    this.analyticsProvider.whenAvailable(this::onAnalyticsAvailable);
  }

  private void logEvent(String name, Bundle bundle) {
    this.eventLogger.logEvent(name, bundle);
  }

  private void addListener(AnalyticsListener analyticsListener) {
    synchronized (this) {
      // Listeners are recorded only before the swap. Afterwards they go straight to the bridge, so
      // the list stops growing.
      if (this.listener instanceof DeferredListenerRegistry) {
        this.pendingListeners.add(analyticsListener);
      }

      // Runs under the same lock as the replay in onAnalyticsAvailable, so a listener added during
      // the swap is never lost.
      this.listener.register(analyticsListener);
    }
  }

  private void onAnalyticsAvailable(Deferred<AnalyticsConnector> analyticsDeferred) {
    Logger.getLogger().debug("AnalyticsConnector now available.");
    AnalyticsConnector analyticsConnector = analyticsDeferred.get();
    final AnalyticsWrapper wrapper = new AnalyticsWrapper(analyticsConnector);
    final CrashlyticsListener firebaseListener = new CrashlyticsListener();
    final AnalyticsConnector.ConnectorListener connectorListener =
            registerCrashlyticsListener(analyticsConnector, firebaseListener);

    // Null means both the "clx" and "crash" origins were rejected. The bridge then keeps the
    // deferred registry and the no-op logger for good.
    if (connectorListener != null) {
      Logger.getLogger().debug("Registered Firebase Analytics listener.");
      final ListenerBridge newBridge = new ListenerBridge();
      final TimedEventDispatcher eventDispatcher =
              new TimedEventDispatcher(wrapper, 500, TimeUnit.MILLISECONDS);

      // Replay, wiring and both field swaps happen under one lock, so addListener sees either the
      // old state or the complete new one.
      synchronized (AnalyticsBridge.this) {
        for (AnalyticsListener pendingListener : pendingListeners) {
          newBridge.register(pendingListener);
        }
        firebaseListener.setListenerBridge(newBridge);
        firebaseListener.setEventDispatcher(eventDispatcher);
        listener = newBridge;
        eventLogger = eventDispatcher;
      }
    } else {
      Logger.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  private static AnalyticsConnector.ConnectorListener registerCrashlyticsListener(
          @NonNull AnalyticsConnector analyticsConnector,
          @NonNull CrashlyticsListener crashlyticsListener) {
    // Falls back to the "crash" origin when the "clx" origin is rejected.
    AnalyticsConnector.ConnectorListener connectorListener =
            analyticsConnector.registerListener("clx", crashlyticsListener);
    if (connectorListener == null) {
      Logger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      connectorListener = analyticsConnector.registerListener("crash", crashlyticsListener);
      if (connectorListener != null) {
        Logger.getLogger()
                .warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
      }
    }
    return connectorListener;
  }

  /**
   * Gets an analytics event logger.
   *
   * <p>The returned logger delegates to the current event logger, which is swapped once the
   * Firebase Analytics SDK becomes available. No action is required if Analytics becomes
   * available after this call is made.
   */
  public EventLogger getEventLogger() {
    // Returns a method reference, not the current logger, so a caller holding it reaches whichever
    // logger is current at each call.
    return this::logEvent;
  }

  /**
   * Gets an {@link ListenerRegistry} that can be used to register analytics event listeners.
   *
   * <p>Listeners can be added at any stage of initialization.</p>
   */
  public ListenerRegistry getListenerRegistry() {
    // Like getEventLogger, this resolves the current registry on each call, so listeners can be
    // added before or after Analytics arrives.
    return this::addListener;
  }
}
