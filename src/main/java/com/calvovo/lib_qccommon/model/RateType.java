/*
 * Three-value enum with a lenient lookup from strings.
 */
package com.calvovo.lib_qccommon.model;

public enum RateType {
    PAGE, PERCENT, CHAPTER;

    /**
     * Matches names ignoring case, so "percent" gives PERCENT; null or unknown text such as
     * "pages" falls back to PAGE.
     */
    public static RateType getByName(String name) {
        if (PAGE.name().equalsIgnoreCase(name)) {
            return PAGE;
        }
        if (PERCENT.name().equalsIgnoreCase(name)) {
            return PERCENT;
        }

        if (CHAPTER.name().equalsIgnoreCase(name)) {
            return CHAPTER;
        }
        return PAGE;
    }
}
