/*
 * Holds evaluation figures: a total, a count, deduct and plus counts, an id in stu_id and a last
 * time string, each with a plain getter and setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class EvaluationScore {

    private int total;
    private int count;
    private int stu_id;
    /**
     * The fields are independent: setting deduct_count or plus_count does not change count or
     * total, and nothing here checks that they add up.
     */
    private int deduct_count;
    private int plus_count;
    private String last_time;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStu_id() {
        return stu_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public int getDeduct_count() {
        return deduct_count;
    }

    public void setDeduct_count(int deduct_count) {
        this.deduct_count = deduct_count;
    }

    public int getPlus_count() {
        return plus_count;
    }

    public void setPlus_count(int plus_count) {
        this.plus_count = plus_count;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
