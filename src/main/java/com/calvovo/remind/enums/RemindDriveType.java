package com.calvovo.remind.enums;

/**
 * Has only one value, and RemindFactory maps every value to the epoll driver.
 */
public enum RemindDriveType {
    /**
     * selector the remind drive type.
     */
    DRIVE_EPOLL,
}
