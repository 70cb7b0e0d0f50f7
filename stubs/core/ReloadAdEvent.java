// Stands in for the ad wrapper's "ads ready, reload" event.
package core;

public class ReloadAdEvent {
}
