// The start: runs the whole app under Robolectric from a plain main (see StartScenario), commands from the file in -Dstart.script or standard input.
package com.calvovo.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {

    public static void main(String[] args) {
        // Runs only StartScenario.run through JUnit, so Robolectric's runner builds the Android
        // environment that a plain main lacks.
        Result result = new JUnitCore().run(Request.method(StartScenario.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Every failure's trace is printed first. The exit status is 1 if anything failed,
        // otherwise 0.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
