/*
 * Drives the location service's single-shot path without a device. A failure callback is
 * registered and the service is started. The private listener the service hands its location
 * client is then read by reflection and given one result by hand. That result's code and type are
 * not accepted, so the test expects the failure message carrying the error code.
 */
package com.calvovo.library.utils;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.calvovo.library.LibraryTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class LocationServiceTest {

    /** The one result of a single-shot location, of a type not accepted, is reported as a failure. */
    @Test
    public void theOneResultOfAnUnacceptedTypeReportsFailure() throws Exception {
        LocationService service = new LocationService(RuntimeEnvironment.getApplication());
        // A one-slot array lets the anonymous callback store the message for the assertion, since
        // an inner class can only capture effectively final locals.
        String[] failure = new String[1];
        service.setaMapLocationCallBackListenner(new LocationService.AMapLocationCallBackListenner() {
            @Override
            public void onBaiduLocationSuccess(AMapLocation aMapLocation) {
            }

            @Override
            public void onBaiduLocationFail(String message) {
                // Only the failure path is checked; the success callback is left empty.
                failure[0] = message;
            }
        });
        service.registerListener();
        service.start();

        // The client hands its result to the service's listener: error code 0, type 0.
        Field listener = LocationService.class.getDeclaredField("mListener");
        // mListener is private, so access is opened before its value is read and cast to the
        // listener type.
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(service)).onLocationChanged(new AMapLocation("lbs"));

        assertEquals("定位失败 ErrorCode 0", failure[0]);
    }
}
