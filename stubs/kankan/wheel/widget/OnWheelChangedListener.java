package kankan.wheel.widget;

/**
 * Stand-in for android-wheel's OnWheelChangedListener (kankan.wheel.widget): told each time a
 * WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
