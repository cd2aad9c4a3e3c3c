// Test side: Robolectric creates the manifest's receivers before Application.onCreate, so the habit widget (whose action names come from BaseApplication.getInstance()) first meets a stand-in application that knows only the package name; the app's own onCreate then takes its place.
package com.calvovo.module_habit.appwidget;

import com.calvovo.library.base.BaseApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(HabitAppWidget.class)
public class ShadowHabitAppWidget {

    /** The manifest's package. */
    private static final String PACKAGE = "com.calvovo.smarttool.habit";

    @Implementation
    protected static void __staticInitializer__() {
        if (ReflectionHelpers.getStaticField(BaseApplication.class, "mApplication") == null) {
            ReflectionHelpers.setStaticField(BaseApplication.class, "mApplication", new BaseApplication() {
                @Override
                public String getPackageName() {
                    return PACKAGE;
                }
            });
        }
        Shadow.directInitialize(HabitAppWidget.class);
    }
}
