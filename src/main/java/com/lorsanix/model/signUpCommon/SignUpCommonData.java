/*
 * Holds lists of Employee, IndustryType and WorkType records plus a timestamp string. Each field
 * is tied to a JSON key by Gson's SerializedName and Expose annotations. Each list starts null and
 * is replaced whole by its setter; the getters return the stored list itself.
 */
package com.lorsanix.model.signUpCommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsanix.db.databasemodel.Employee;
import com.lorsanix.db.databasemodel.IndustryType;
import com.lorsanix.db.databasemodel.WorkType;

import java.util.List;

public final class SignUpCommonData {

    /**
     * Bound to the JSON key "employee"; the explicit null matches the field default, so an absent
     * key leaves it null.
     */
    @SerializedName("employee")
    @Expose
    private List<Employee> employee = null;
    /**
     * SerializedName maps the key industry_type onto this camelCase field, so renaming the Java
     * field does not change the JSON key.
     */
    @SerializedName("industry_type")
    @Expose
    private List<IndustryType> industryType = null;
    @SerializedName("work_type")
    @Expose
    private List<WorkType> workType = null;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public final List<Employee> getEmployee() {
        return employee;
    }

    public final void setEmployee(final List<Employee> employee) {
        this.employee = employee;
    }

    public final List<IndustryType> getIndustryType() {
        return industryType;
    }

    public final void setIndustryType(final List<IndustryType> industryType) {
        this.industryType = industryType;
    }

    public final List<WorkType> getWorkType() {
        return workType;
    }

    public final void setWorkType(final List<WorkType> workType) {
        this.workType = workType;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }

}
