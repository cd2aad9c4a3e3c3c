package com.calvovo.library;

import com.calvovo.library.base.BaseApplication;

/**
 * The library's own application for its tests, until the app's MainApplication compiles.
 */
public class LibraryTestApplication extends BaseApplication {
}
