/*
 * Read model of one history row: values come straight from the reply, and status and the range
 * stay raw for the screen to interpret and format.
 */
package com.calvovo.module_user.bean;

/**
 * One past export: its title, status ("21" is success), creation time in millis, range
 * (yyyyMMddHHmm numbers) and the email it went to.
 */
public class ExportHistoryBean {
    private String title;
    private String status;
    /**
     * Epoch milliseconds, unlike the two range fields, so it needs a different formatter from
     * them.
     */
    private long created;
    /**
     * begintime has no setter, unlike endtime, so only a direct field write such as parsing fills
     * it; it is 0 otherwise.
     */
    private long begintime;
    private long endtime;
    private String email;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getBegintime() {
        return begintime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
