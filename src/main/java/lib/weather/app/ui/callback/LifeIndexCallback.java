/*
 * All handling is in LifestyleHttpListener. lifeAdapter is read once, here, so it must exist
 * before this callback is built.
 */
package lib.weather.app.ui.callback;

import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.callback.LifestyleHttpListener;

/**
 * Loads the day's life indices ("daily") into the home screen's list.
 */
public class LifeIndexCallback extends LifestyleHttpListener {
    public LifeIndexCallback(HomeActivity activity) {
        super(activity, activity.lifeAdapter);
    }
}
