/*
 * Carries the fields of a new evaluation: text content, a score, the ids of the students it
 * applies to, and whether an SMS is sent. The class has only getters and setters and validates
 * nothing.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class AddEva {
    private String content;
    /**
     * Kept as text, so no numeric range or format is enforced here.
     */
    private String score;
    private List<Integer> stu_id_list;
    private boolean send_sms;

    public List<Integer> getStu_id_list() {
        return stu_id_list;
    }

    public void setStu_id_list(List<Integer> stu_id_list) {
        this.stu_id_list = stu_id_list;
    }

    public boolean isSend_sms() {
        return send_sms;
    }

    public void setSend_sms(boolean send_sms) {
        this.send_sms = send_sms;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
