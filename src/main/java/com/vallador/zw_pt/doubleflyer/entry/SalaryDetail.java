/*
 * Holds one salary line: a name, an amount kept as text, an integer type and an optional remark,
 * behind getters and setters that do no checking or conversion.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class SalaryDetail {
    private String name;
    private String money;
    private int type;
    private String remark;

    /**
     * The argument order (money, type, name) differs from the field order; remark is not set here
     * and stays null until setRemark is called.
     */
    public SalaryDetail(String money, int type, String name) {
        this.money = money;
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
