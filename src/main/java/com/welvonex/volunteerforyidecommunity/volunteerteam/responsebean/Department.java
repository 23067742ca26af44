/*
 * Holds one department's name as a plain bean with a getter and a setter.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

public class Department {

    private String departmentName;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
