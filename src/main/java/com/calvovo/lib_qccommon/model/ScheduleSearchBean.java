/*
 * Holds one schedule search hit: an id, a title, and finished and unfinished counts as ints. All
 * are read-only, and a missing count reads as 0.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleSearchBean implements Serializable {
    private int finished;
    private String id;
    private String title;
    private int unfinished;

    public int getFinished() {
        return finished;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnfinished() {
        return unfinished;
    }
}
