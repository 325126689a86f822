/*
 * Carries the parameters of a report request as plain values: start and end dates, a type, a route
 * id, a status, a report name and an email, each with a getter and setter, plus a fixed theme.
 * Nothing is validated or converted, so values pass through exactly as set and read null until
 * set.
 */
package com.lorsanix.model.report;

public final class GenerateReportRequestDTO {

    /**
     * Dates are kept as text; nothing here parses them or checks that start precedes end.
     */
    private String d_start_date;
    private String d_end_date;

    public final String getD_end_date() {
        return d_end_date;
    }

    public final String getD_start_date() {
        return d_start_date;
    }

    public final void setD_end_date(final String d_end_date) {
        this.d_end_date = d_end_date;
    }

    public final void setD_start_date(final String d_start_date) {
        this.d_start_date = d_start_date;
    }

    private String e_type;

    public final String getE_type() {
        return e_type;
    }

    public final void setE_type(final String e_type) {
        this.e_type = e_type;
    }

    private String v_route_id;

    public final String getV_route_id() {
        return v_route_id;
    }

    public final void setV_route_id(final String v_route_id) {
        this.v_route_id = v_route_id;
    }

    /**
     * Integer rather than int, so an unset status reads null, not 0.
     */
    private Integer e_status;

    public final Integer getE_status() {
        return e_status;
    }

    public final void setE_status(final Integer e_status) {
        this.e_status = e_status;
    }

    private String report_name;

    public final String getReport_name() {
        return report_name;
    }

    public final void setReport_name(final String report_name) {
        this.report_name = report_name;
    }

    private String v_email;

    public final String getV_email() {
        return v_email;
    }

    public final void setV_email(final String v_email) {
        this.v_email = v_email;
    }

    /**
     * A final String with a literal initializer is a constant, so every instance reports "blue"
     * and no setter can change it.
     */
    private final String theme = "blue";

    /**
     * @return the theme
     */
    public final String getTheme() {
        return theme;
    }


}
