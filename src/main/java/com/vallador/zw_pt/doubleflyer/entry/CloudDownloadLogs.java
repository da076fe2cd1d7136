/*
 * Holds a list of download log entries, each pairing a teacher_name with a download_time string.
 * The list and strings are stored as given without parsing, and unset fields read null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class CloudDownloadLogs {
    private List<Log> logs;

    public List<Log> getLogs() {
        return logs;
    }

    public void setLogs(List<Log> logs) {
        this.logs = logs;
    }

    /**
     * Log does not implement Serializable, unlike DownloadedBean in CloudDownloadLogsSep.
     */
    public static class Log {
        private String teacher_name;
        private String download_time;

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getDownload_time() {
            return download_time;
        }

        public void setDownload_time(String download_time) {
            this.download_time = download_time;
        }
    }
}
