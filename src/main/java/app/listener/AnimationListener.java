/*
 * Callback that receives the animation resource id to use for key touches.
 */
package app.listener;

public interface AnimationListener {
    void setKeyTouchListener(int animationResId);
}
