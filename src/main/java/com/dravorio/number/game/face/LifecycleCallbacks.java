/*
 * Base set of lifecycle hooks with empty bodies. Subclasses override only the ones they need for
 * application creation and activity resume or pause.
 */
package com.dravorio.number.game.face;

import android.app.Activity;

public class LifecycleCallbacks
{
    public void onApplicationCreated(final App app) {
    }

    public void onActivityResumed(final Activity activity) {
    }

    public void onActivityPaused(final Activity activity) {
    }
}
